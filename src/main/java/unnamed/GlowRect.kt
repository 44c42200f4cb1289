package unnamed

import android.graphics.RectF

// The rectangle InkAnimation's backdrop draws its glow image into.
class GlowRect : RectF()
