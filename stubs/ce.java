// Stand-in for androidx.compose.ui.graphics.colorspace.ColorSpaces: ids 0-15 are android's named spaces, then Unspecified (u), Bt2020Hlg (v), Bt2020Pq (w) and Oklab (x).
package unnamed;

import android.graphics.ColorSpace;

public final class ce {
    static final zd[] byId = new zd[20];

    static {
        ColorSpace.Named[] named = ColorSpace.Named.values();
        for (int id = 0; id < 19; id++) {
            ColorSpace s = ColorSpace.get(named[id < 16 ? id : id == 16 ? 0 : id - 1]);
            byId[id] = s instanceof ColorSpace.Rgb ? new oh0(id, (ColorSpace.Rgb) s) : new zd(((long) s.getComponentCount() << 32) | s.getModel().ordinal(), id, s);
        }
        byId[19] = new zd((3L << 32) | 2, 19, null);
    }

    public static final zd e = byId[0], s = byId[14], t = byId[15], u = byId[16], v = byId[17], w = byId[18], x = byId[19];
}
