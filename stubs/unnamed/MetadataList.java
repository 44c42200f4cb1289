// Stand-in for androidx.emoji2 flatbuffer MetadataList (h = bb, e = bb_pos, f = vtable_start, g = vtable_size).
package unnamed;

import java.nio.ByteBuffer;

public final class MetadataList {
    public ByteBuffer h;
    public int e, f, g;
}
