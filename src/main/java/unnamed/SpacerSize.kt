package unnamed

// The layout block behind Layout.makeSpacerModifier: the two sizes it lays its node out with.
class SpacerSize(@JvmField val width: Float, @JvmField val height: Float)
