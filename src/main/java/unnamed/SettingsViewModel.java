// The app's view model: the chosen settings, the running session, its plan and phase.
package unnamed;

import android.content.Context;

public final class SettingsViewModel {
    /**
     * Starts at 5, the count the home screen shows before any choice.
     */
    public final IntCell cycles = new IntCell(5);
    public final StateCell soundMode = n30.mutableStateOf(SoundMode.AMBIENT);
    private final StateCell voice = n30.mutableStateOf(true);
    public final StateCell haptics = n30.mutableStateOf(true);
    public final StateCell toneVolume = n30.mutableStateOf(1f);
    public final StateCell voiceVolume = n30.mutableStateOf(1f);
    public final StateCell screen = n30.mutableStateOf(Screen.HOME);
    public final StateCell phase = n30.mutableStateOf(SessionPhase.IDLE);
    public final StateCell sessionState = n30.mutableStateOf(null);
    public final Vec tonePlayer;
    /**
     * Null while no session runs. The setters below then only update their cells, which begin()
     * reads for the next session.
     */
    public BreathingSession session;
    /**
     * No step index equals MIN_VALUE, so after begin() the first step seen differs from it.
     */
    public int lastStep = Integer.MIN_VALUE;
    private final Context context;

    public SettingsViewModel(Context context) {
        this.context = context;
        tonePlayer = new Vec(context);
    }

    public SessionPlan currentPlan() { return (SessionPlan) sessionState.getValue(); }

    public boolean voiceEnabled() { return (Boolean) voice.getValue(); }

    public void chooseSound(SoundMode mode) {
        soundMode.setValue(mode);
        if (session != null) session.sound.setMode(mode);
    }

    public void chooseVoice(boolean on) {
        voice.setValue(on);
        // Turning voice off mutes the running player's voice at 0; turning it on restores the
        // voiceVolume cell.
        if (session != null) session.sound.setVoiceVolume(on ? (Float) voiceVolume.getValue() : 0f);
    }

    public void chooseHaptics(boolean on) { haptics.setValue(on); }

    public void setToneVolume(float volume) {
        toneVolume.setValue(volume);
        if (session != null) session.sound.setToneVolume(volume);
    }

    public void setVoiceVolume(float volume) {
        voiceVolume.setValue(volume);
        // While voice is off, the slider only moves the cell, so the running session stays muted.
        if (session != null && voiceEnabled()) session.sound.setVoiceVolume(volume);
    }

    public void begin() {
        // Opens the old player's gate before the new player starts.
        stopSession();
        SessionPlan plan = new SessionPlan(new SessionTimeline(cycles.get()), 0L, null);
        SoundPlayer sound = new SoundPlayer(context);
        sound.start(new Arrangement(plan.timeline.cycles), (SoundMode) soundMode.getValue(), voiceEnabled());
        sound.setToneVolume((Float) toneVolume.getValue());
        sound.setVoiceVolume((Float) voiceVolume.getValue());
        session = new BreathingSession(sound);
        lastStep = Integer.MIN_VALUE;
        // The plan is set before phase and screen, so currentPlan() is non-null once they switch.
        sessionState.setValue(plan);
        phase.setValue(SessionPhase.SESSION);
        screen.setValue(Screen.SESSION);
    }

    public void end() {
        stopSession();
        phase.setValue(SessionPhase.IDLE);
        screen.setValue(Screen.HOME);
    }

    public void pause() {
        SessionPlan plan = currentPlan();
        // The guard matters: paused() on a paused plan would reset the pause point to elapsed,
        // because positionAt never sets start while the plan is paused.
        if (plan != null && plan.pausedAt == null) sessionState.setValue(plan.paused());
    }

    public void resume() {
        SessionPlan plan = currentPlan();
        // Only paused plans resume, since resumed() needs a non-null pausedAt.
        if (plan != null && plan.pausedAt != null) sessionState.setValue(plan.resumed());
    }

    private void stopSession() {
        if (session != null) session.stop();
        // Clearing the plan makes currentPlan() null, so pause and resume do nothing until
        // begin().
        session = null;
        sessionState.setValue(null);
    }
}
