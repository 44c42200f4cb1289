/*
 * Collects the composition steps the screens repeat: node creates or reuses a layout node, sets
 * its policy, locals, key hash and modifier, and runs content inside it. remember is slot-based,
 * so callers must reach their remember calls in the same order on every pass.
 */
package unnamed

import kotlin.math.min

// H7 helper: the layout-node, text and orb steps the screens repeat, written as the first-commit blocks write them.
object ScreenNodes {
    inline fun node(c: Composer, policy: Any, modifier: Modifier, content: () -> Unit) {
        val hash = java.lang.Long.hashCode(c.compoundKeyHash)
        val locals = c.getCurrentCompositionLocalMap()
        val materialized = BrushBase.materialize(c, modifier)
        c.startNode()
        // inserting is true on first composition, when the node must be created; later passes
        // reuse it.
        if (c.inserting) c.createNode() else c.useNode()
        NodeUpdater.set(UiDefaults.measurePolicySetter, c, policy)
        NodeUpdater.set(UiDefaults.localsSetter, c, locals)
        NodeUpdater.set(UiDefaults.keyHashSetter, c, hash)
        NodeUpdater.init(c)
        NodeUpdater.set(UiDefaults.modifierSetter, c, materialized)
        content()
        c.end(true)
    }

    inline fun column(c: Composer, modifier: Modifier, content: () -> Unit) =
        node(c, ColumnPolicies.create(Geometry.Center, UiDefaults.CenterHorizontally, c, 54), modifier, content)

    inline fun row(c: Composer, modifier: Modifier, content: () -> Unit) = node(c, Rows.rowMeasurePolicy(UiDefaults.CenterVertically, c, 48), modifier, content)

    fun text(c: Composer, text: String, color: Long, sp: Int, modifier: Modifier? = null) =
        p30.BasicText(text, modifier, TextLook(color, Units.sp(sp), null, 0L, 16777212), 0, false, 0, 0, null, c, 0, 1018)

    inline fun remember(c: Composer, make: () -> Any): Any {
        var value = c.rememberedValue()
        // EMPTY marks a never-written slot, so make runs once and its result is returned
        // afterwards.
        if (value === SlotMarkers.EMPTY) {
            value = make()
            c.updateRememberedValue(value)
        }
        return value
    }

    // A clickable row holding one text, pressed through its own remembered interaction source.
    fun option(c: Composer, text: String, color: Long, onClick: () -> Any?) {
        val source = remember(c) { MutableInteractionSource() } as MutableInteractionSource
        row(c, BreathingControls.withStyle(Layout.paddingSymmetric(gx.fillMaxWidth, 24f, 10f), source, 0, onClick)) { text(c, text, color, 16) }
    }

    // Breath level over a 16 s cycle: in for 4 s, held for 4 s, out for 4 s, rest for 4 s.
    fun breath(seconds: Double): Float {
        // The double modulo folds negative times into [0, 16), e.g. -1 s becomes 15 s, in the rest
        // quarter.
        val s = ((seconds % 16.0) + 16.0) % 16.0
        // Before easing, 2 s gives 0.5, 6 s gives 1 and 10 s gives 3 - 2.5 = 0.5.
        return Geometry.ease(if (s < 4) s / 4 else if (s < 8) 1.0 else if (s < 12) 3 - s / 4 else 0.0).toFloat()
    }

    // The breathing orb: its radius follows the level within the scope's smaller side.
    fun orb(scope: DrawScope, level: Float, glow: GlowPalette, alpha: Float) {
        val size = scope.size()
        // A 310 px side gives radius 100, so the glow radius runs from 60 to 100 px as level goes
        // from 0 to 1.
        val radius = min(Geometry.x(size), Geometry.y(size)) / 2f / 1.55f
        ComposeUtils.drawGlow(scope, scope.center(), radius * (0.6f + 0.4f * level), level, glow, 0.8f, alpha)
    }
}
