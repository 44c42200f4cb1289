package unnamed

import android.graphics.Paint

// The paint InkAnimation's backdrop draws its glow image with.
class GlowPaint : Paint(FILTER_BITMAP_FLAG)
