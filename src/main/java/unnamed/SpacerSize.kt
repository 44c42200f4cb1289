package unnamed

// The layout block behind Layout.makeSpacerModifier: the two sizes it lays its node out with.
class SpacerSize(@JvmField val a: Float, @JvmField val b: Float)
