package unnamed

// One bar of the wave bars: x offset, half height, spread, tail, alpha, highlight.
class WaveBar(@JvmField val x: Float, @JvmField val halfHeight: Float, @JvmField val spread: Float, @JvmField val tail: Float, @JvmField val alpha: Float, @JvmField val highlight: Float)
