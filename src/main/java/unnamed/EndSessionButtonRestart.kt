package unnamed

// Restart lambda of BreathingControls.endSessionButton.
class EndSessionButtonRestart(private val active: Boolean, private val onTap: () -> Any?, private val flags: Int) : Emitter {
    override fun d(p1: Any?, p2: Any?): Any {
        BreathingControls.endSessionButton(active, onTap, p1 as bt, w20.q(flags or 1))
        return Unit
    }
}
