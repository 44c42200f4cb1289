/*
 * Builds the breathing home screen as a composable lambda called with a Body, a Composer and
 * change flags. Inside a centered column sized to the body's constraints, it draws a 132-unit
 * indicator from the pressed state and palette, then a title, wave bars over the cycle items, a
 * cycle count with its duration, and a Begin button. After closing the column it shows a settings
 * sheet. Values come from the view model and from the breathing and expanded states. Each callback
 * is cached in a composer slot and rebuilt only when the state or view model it captures changes.
 */
package unnamed;

import java.util.List;
import kotlin.Unit;
import kotlin.jvm.functions.Function0;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.functions.Function3;

public final class BreatheScreenContent implements Function3 {
    public final MutableState expandedState;
    public final SettingsViewModel viewModel;
    public final State pressedState;
    public final Palette colors;
    public final List cycleItems;
    public final MutableState breathingState;
    public final ScreenHost onChange;

    public BreatheScreenContent(MutableState expandedState, SettingsViewModel settingsViewModel, State pressedState, Palette colors, List cycleItems, MutableState breathingState, ScreenHost onChange) {
        this.expandedState = expandedState;
        this.viewModel = settingsViewModel;
        this.pressedState = pressedState;
        this.colors = colors;
        this.cycleItems = cycleItems;
        this.breathingState = breathingState;
        this.onChange = onChange;
    }

    @Override
    public final Object invoke(Object obj, Object obj2, Object obj3) {
        Body body = (Body) obj;
        Composer composer = (Composer) obj2;
        int changed = (Integer) obj3;
        int flags = changed;
        // When the caller left the bits of mask 6 unset, the composer decides itself: it ORs in 4
        // if the body changed since the last pass, or 2 if it is the same.
        if ((changed & 6) == 0) {
            flags |= composer.changed(body) ? 4 : 2;
        }
        // Work runs unless flags & 19 equals 18. For example, flags 18 (body reported unchanged,
        // bit 16 set, bit 1 clear) lets the composer skip the whole group, while a reported change
        // (4) forces execution.
        if (composer.shouldExecute(flags & 1, (flags & 19) != 18)) {
            Modifier stateModifier = Geometry.withState(gx.fillMaxWidth, Geometry.rememberState(composer));
            Density density = body.density;
            long constraints = body.constraints;
            // The maximum height is the body's max height in density units when the constraints
            // bound it, otherwise infinity, so the column is capped at its parent's height.
            // Symmetric padding of 24 and 28 then wraps it.
            Modifier paddedModifier = Layout.paddingSymmetric(gx.heightIn(stateModifier, ConstraintBits.hasBoundedHeight(constraints) ? density.toDp(ConstraintBits.maxHeight(constraints)) : Float.POSITIVE_INFINITY), 24, 28);
            HorizontalAlign alignment = UiDefaults.CenterHorizontally;
            LayoutPolicy policy = ColumnPolicies.create(Geometry.Center, alignment, composer, 54);
            int hashCode = Long.hashCode(composer.compoundKeyHash);
            LocalsMap locals = composer.getCurrentCompositionLocalMap();
            Modifier materialized = BrushBase.materialize(composer, paddedModifier);
            // The column node starts here and is closed by end(true) after the Begin button, so
            // everything emitted in between becomes its child. A new node is created while
            // inserting; otherwise the existing one is reused.
            composer.startNode();
            if (composer.inserting) {
                composer.createNode();
            } else {
                composer.useNode();
            }
            // The measure policy, locals and key hash are written onto the node, then init runs,
            // and only then is the materialized modifier set.
            NodeUpdater.set(UiDefaults.measurePolicySetter, composer, policy);
            NodeUpdater.set(UiDefaults.localsSetter, composer, locals);
            NodeUpdater.set(UiDefaults.keyHashSetter, composer, hashCode);
            NodeUpdater.init(composer);
            NodeUpdater.set(UiDefaults.modifierSetter, composer, materialized);
            Modifier indicatorModifier = gx.size(ModifierCompanion.INSTANCE, 132);
            State pressed = this.pressedState;
            // The non-short-circuit | makes both changed calls run on every pass, so the palette
            // is still checked when the pressed state already changed.
            boolean indicatorChanged = composer.changed(pressed) | composer.changed(this.colors);
            // Each cached slot is reused unless an input it captures changed or the slot is empty.
            // A new value is stored with updateRememberedValue.
            Object indicatorDraw = composer.rememberedValue();
            if (indicatorChanged || indicatorDraw == SlotMarkers.EMPTY) {
                indicatorDraw = new PairLambda(pressed, this.colors, (byte) 0);
                composer.updateRememberedValue(indicatorDraw);
            }
            Geometry.drawArea(indicatorModifier, (Function1) indicatorDraw, composer, 6);
            ComposeUtils.updateComposeNode(composer, gx.height(ModifierCompanion.INSTANCE, 8));
            p30.BasicText("Breathe Free", null, new TextLook(this.colors.primary, Units.sp(34), FontWeights.Light, Units.of(0.5f, Units.SP), 16777080), 0, false, 0, 0, null, composer, 6, 1018);
            ComposeUtils.updateComposeNode(composer, gx.height(ModifierCompanion.INSTANCE, 56));
            SettingsViewModel settingsViewModel = this.viewModel;
            IntCell cycles = settingsViewModel.cycles;
            // The count is read once here for the wave bars; the caption further down reads the
            // cell again.
            int cycleCount = cycles.get();
            MutableState breathing = this.breathingState;
            boolean breathingValue = ((Boolean) breathing.getValue()).booleanValue();
            boolean toggleChanged = composer.changed(breathing);
            Object toggle = composer.rememberedValue();
            if (toggleChanged || toggle == SlotMarkers.EMPTY) {
                toggle = new StateToggle(breathing, (byte) 1);
                composer.updateRememberedValue(toggle);
            }
            Function0 onToggle = (Function0) toggle;
            // The select action captures both the view model and the breathing state, so a change
            // to either rebuilds it.
            boolean selectChanged = composer.changedInstance(settingsViewModel) | composer.changed(breathing);
            Object select = composer.rememberedValue();
            if (selectChanged || select == SlotMarkers.EMPTY) {
                select = new ViewModelAction(settingsViewModel, breathing, (byte) 6);
                composer.updateRememberedValue(select);
            }
            Function1 onSelect = (Function1) select;
            Object constant = composer.rememberedValue();
            // This slot has no inputs, so its action is built on the first pass and then kept for
            // as long as the slot lives.
            if (constant == SlotMarkers.EMPTY) {
                constant = new ConstantAction((byte) 8);
                composer.updateRememberedValue(constant);
            }
            Function1 onConstant = (Function1) constant;
            ScreenHost host = this.onChange;
            boolean hostChanged = composer.changedInstance(host);
            Object hostAction = composer.rememberedValue();
            if (hostChanged || hostAction == SlotMarkers.EMPTY) {
                hostAction = new HostAction(host, (byte) 1);
                composer.updateRememberedValue(hostAction);
            }
            // The wave bars get the items, current count and breathing flag, together with the
            // toggle, select, constant and host actions cached above.
            BreathingControls.renderWaveBars(this.cycleItems, cycleCount, breathingValue, onToggle, onSelect, onConstant, (Function1) hostAction, null, composer, 196608);
            ComposeUtils.updateComposeNode(composer, gx.height(ModifierCompanion.INSTANCE, 8));
            // The duration is formatted from cycles times 16, so 5 cycles shows "5 cycles · "
            // followed by formatDuration(80).
            p30.BasicText(cycles.get() + " cycles \u00b7 " + Layout.formatDuration(cycles.get() * 16), null, new TextLook(this.colors.secondary, Units.sp(14), null, 0L, 16777212), 0, false, 0, 0, null, composer, 0, 1018);
            ComposeUtils.updateComposeNode(composer, gx.height(ModifierCompanion.INSTANCE, 40));
            boolean beginChanged = composer.changedInstance(settingsViewModel);
            Object begin = composer.rememberedValue();
            if (beginChanged || begin == SlotMarkers.EMPTY) {
                // A bound reference to the view model's begin method, rebuilt only when the view
                // model instance changes.
                begin = new NoArgReference(0, settingsViewModel, SettingsViewModel.class, "begin", "begin()V", 0, (byte) 3);
                composer.updateRememberedValue(begin);
            }
            BreathingControls.labeledButton("Begin", (Function0) begin, gx.widthIn(ModifierCompanion.INSTANCE, 240), composer, 390, 0);
            // Closes the column, so the settings sheet below is emitted as its sibling rather than
            // its child.
            composer.end(true);
            MutableState expanded = this.expandedState;
            boolean expandedValue = ((Boolean) expanded.getValue()).booleanValue();
            boolean expandChanged = composer.changed(expanded);
            Object expand = composer.rememberedValue();
            if (expandChanged || expand == SlotMarkers.EMPTY) {
                expand = new StateSetter(expanded, (byte) 0);
                composer.updateRememberedValue(expand);
            }
            final Function1 onExpand = (Function1) expand;
            // Sound, voice and haptics each pair a current value read from the view model with a
            // cached bound reference to the matching chooser method.
            SoundMode soundMode = (SoundMode) settingsViewModel.soundMode.getValue();
            boolean soundChanged = composer.changedInstance(settingsViewModel);
            Object sound = composer.rememberedValue();
            if (soundChanged || sound == SlotMarkers.EMPTY) {
                sound = new OneArgReference(1, settingsViewModel, SettingsViewModel.class, "chooseSound", "chooseSound(Lcom/breathefree/app/core/SoundMode;)V", 0, (byte) 1);
                composer.updateRememberedValue(sound);
            }
            Function1 onSound = (Function1) sound;
            boolean voiceEnabled = settingsViewModel.voiceEnabled();
            boolean voiceChanged = composer.changedInstance(settingsViewModel);
            Object voice = composer.rememberedValue();
            if (voiceChanged || voice == SlotMarkers.EMPTY) {
                voice = new OneArgReference(1, settingsViewModel, SettingsViewModel.class, "chooseVoice", "chooseVoice(Z)V", 0, (byte) 2);
                composer.updateRememberedValue(voice);
            }
            Function1 onVoice = (Function1) voice;
            boolean hapticsEnabled = ((Boolean) settingsViewModel.haptics.getValue()).booleanValue();
            boolean hapticsChanged = composer.changedInstance(settingsViewModel);
            Object haptics = composer.rememberedValue();
            if (hapticsChanged || haptics == SlotMarkers.EMPTY) {
                haptics = new OneArgReference(1, settingsViewModel, SettingsViewModel.class, "chooseHaptics", "chooseHaptics(Z)V", 0, (byte) 3);
                composer.updateRememberedValue(haptics);
            }
            // The sheet fills the available size and receives the expanded flag with its setter,
            // plus each setting with its chooser.
            SettingsSheet.show(expandedValue, onExpand, soundMode, onSound, voiceEnabled, onVoice, hapticsEnabled, (Function1) haptics, gx.fillMaxSize, composer, 100663296);
        } else {
            // When skipping, the composer keeps this group's previous output unchanged.
            composer.skipToGroupEnd();
        }
        return Unit.INSTANCE;
    }
}
