// Stand-in for androidx.compose.ui.graphics.AndroidImageBitmap (a = the Bitmap).
package unnamed;

import android.graphics.Bitmap;

public final class m4 {
    public final Bitmap a;

    public m4(Bitmap bitmap) { this.a = bitmap; }
}
