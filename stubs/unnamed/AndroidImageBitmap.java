// Stand-in for androidx.compose.ui.graphics.AndroidImageBitmap (a = the Bitmap).
package unnamed;

import android.graphics.Bitmap;

public final class AndroidImageBitmap {
    public final Bitmap a;

    public AndroidImageBitmap(Bitmap bitmap) { this.a = bitmap; }
}
