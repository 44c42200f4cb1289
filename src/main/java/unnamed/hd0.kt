package unnamed

// One bar of the wave bars: x offset, half height, spread, tail, alpha, highlight.
class hd0(@JvmField val a: Float, @JvmField val b: Float, @JvmField val c: Float, @JvmField val d: Float, @JvmField val e: Float, @JvmField val f: Float)
