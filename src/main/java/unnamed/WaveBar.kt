package unnamed

// One bar of the wave bars: x offset, half height, spread, tail, alpha, highlight.
class WaveBar(@JvmField val a: Float, @JvmField val b: Float, @JvmField val c: Float, @JvmField val d: Float, @JvmField val e: Float, @JvmField val f: Float)
