/*
 * Serves PauseDimOverlay twice: as composable content it lays out the orb area, labels and
 * controls, and as a draw block it paints the orb and step ring into that area. Both multiply dim
 * into their alphas, so one value fades the whole overlay. complete is read on each composition,
 * while paused is fixed when this instance is built.
 */
package unnamed

// PauseDimOverlay's content, dimmed while paused: the breathing orb ringed by the step's progress, the step's label fading in,
// the cycle line, then End session (armed, then confirmed) or, once complete, Breathe again; a Volume button shows the sliders.
class PauseDimOverlayContent(
    private val dim: State, plan: SessionPlan, time: State, offset: Long, private val gate: StepRingPaint, private val pattern: SessionTimeline,
    private val palette: Palette, private val paused: Boolean, private val viewModel: SettingsViewModel, private val level: State,
    private val progress: State, private val labelAlpha: State, private val label: State, private val complete: State, private val onBack: () -> Any?,
    private val armed: MutableState, private val sliders: MutableState, step: State, private val cycleLine: State
) : (Any?, Any?, Any?) -> Any?, (Any?) -> Any? {
    override fun invoke(p1: Any?, p2: Any?, p3: Any?): Any {
        val c = p2 as Composer
        val fade = dim.value as Float
        val vm = viewModel
        ScreenNodes.column(c, gx.fillMaxSize) {
            // This object is the area's draw block, so invoke(p1) paints into the 220 dp square.
            Geometry.drawArea(gx.size(ModifierCompanion.INSTANCE, 220f), this, c, 6)
            // Alpha is dim × labelAlpha, e.g. 0.5 × 0.8 = 0.4 of primary.
            ScreenNodes.text(c, label.value as String, Colors.withAlpha(fade * labelAlpha.value as Float, palette.primary), 28)
            ScreenNodes.text(c, cycleLine.value as String, Colors.withAlpha(fade, palette.secondary), 14)
            // Distinct keys for each branch, here and below, keep one branch's slots from being
            // reused by the other.
            c.startReplaceGroup(if (paused) 1 else 2)
            if (paused) ScreenNodes.text(c, "Paused", palette.secondary, 14)
            c.end(false)
            if (complete.value == true) {
                c.startReplaceGroup(3)
                ScreenNodes.text(c, "${pattern.cycles} cycles complete", palette.secondary, 14)
                val again = ScreenNodes.remember(c) { NoArgReference(0, vm, SettingsViewModel::class.java, "begin", "begin()V", 0, 3) }
                BreathingControls.breatheAgainButton(again as () -> Any?, ModifierCompanion.INSTANCE, c, 0)
            } else {
                c.startReplaceGroup(4)
                BreathingControls.endSessionButton(armed.value as Boolean, onBack, c, 0)
            }
            c.end(false)
            // Remembered on first composition and reused, so the Volume button keeps the same
            // action and icon objects.
            val toggle = ScreenNodes.remember(c) { StateToggle(sliders, 1) } as () -> Any?
            val icon = ScreenNodes.remember(c) {
                { scope: Any?, color: Any? ->
                    val s = scope as DrawScope
                    s.drawCircle(color as Long, 3f * s.getDensity(), s.center(), 1f, null)
                    s.drawCircle(color, 7f * s.getDensity(), s.center(), 1f, Stroke(1.5f * s.getDensity(), 30))
                }
            }
            BreathingControls.labeledText("Volume", toggle, 44f, icon as (Any?, Any?) -> Any?, c, 0)
            // Remembered before the sliders group opens, so the slot order is the same whether or
            // not the sliders show.
            val tone = ScreenNodes.remember(c) { OneArgReference(1, vm, SettingsViewModel::class.java, "setToneVolume", "setToneVolume(F)V", 0, 4) }
            val voice = ScreenNodes.remember(c) { OneArgReference(1, vm, SettingsViewModel::class.java, "setVoiceVolume", "setVoiceVolume(F)V", 0, 5) }
            val hide = ScreenNodes.remember(c) { StateToggle(sliders, 0) }
            c.startReplaceGroup(if (sliders.value == true) 5 else 6)
            if (sliders.value == true) {
                // With voice off, the sliders get null instead of a level.
                val voiceVolume = if (vm.voiceEnabled()) vm.voiceVolume.value as Float else null
                Layout.VolumeSliders(vm.toneVolume.value as Float, tone as (Any?) -> Any?, voiceVolume, voice as (Any?) -> Any?, hide as () -> Any?, Layout.paddingSymmetric(ModifierCompanion.INSTANCE, 24f, 12f), c, 0)
            }
            c.end(false)
        }
        return Unit
    }

    override fun invoke(p1: Any?): Any {
        val s = p1 as DrawScope
        val fade = dim.value as Float
        ScreenNodes.orb(s, level.value as Float, palette.glowPalette, fade)
        // A 2 dp inset keeps the 3 dp stroke, centred on the arc, fully inside the area.
        val inset = 2f * s.getDensity()
        gate.strokeWidth = 3f * s.getDensity()
        gate.color = Layout.toSrgbBits(Colors.withAlpha(0.6f * fade, palette.primary))
        // Starts at -90°, the top, and sweeps clockwise 360 × progress, so 0.25 ends at the right;
        // useCenter false leaves an open arc.
        s.nativeCanvas().drawArc(inset, inset, Geometry.x(s.size()) - inset, Geometry.y(s.size()) - inset, -90f, 360f * progress.value as Float, false, gate)
        return Unit
    }
}
