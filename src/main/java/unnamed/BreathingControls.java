/*
 * Composes an animated bar row and several buttons against a Composer that tracks argument changes
 * in bit flags and keeps state in remembered slots. renderWaveBars keeps per-bar Animatable
 * heights and distances in remembered slots, starts a LaunchedEffectImpl whose block is a
 * WaveBarsEffect over them, and passes them to WaveBarsContent inside BoxWithConstraints.
 * computeBarLayout converts Animatable distance and alpha lists into WaveBar geometry. Each button
 * function opens a restart group, folds argument changes into flags, remembers a
 * MutableInteractionSource, picks colors from the themeLocal Palette by pressed state, emits one
 * layout node and registers a restart lambda. withStyle adds the click handling they share.
 */
package unnamed;

import java.util.ArrayList;
import java.util.Iterator;
import java.util.List;
import kotlin.collections.CollectionsKt;
import kotlin.collections.IntIterator;
import kotlin.jvm.functions.Function0;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.functions.Function2;
import kotlin.ranges.IntRange;

public abstract class BreathingControls {
    /**
     * Each composable in this class consumes this local and casts the value to Palette, so
     * whatever it supplies, from a provider or from the default factory, must be a Palette.
     */
    public static final ProvidableCompositionLocal themeLocal = new ProvidableCompositionLocal(new CapturelessFunction0((byte) 6), (byte) 0);

    /**
     * bars is a list of Numbers and selected is one of their values, not a position. The method
     * composes the animated row unless the composer may skip it, then registers a restart lambda
     * that re-invokes it with the caller's original flags.
     */
    public static final void renderWaveBars(List bars, int selected, boolean active, Function0 onTap, Function1 barColor, Function1 barHeight, Function1 alpha, Modifier modifier, Composer composer, int flags) {
        // getClass on each required argument acts as a null check: a null throws
        // NullPointerException before the restart group opens, so no group is left open.
        bars.getClass();
        onTap.getClass();
        barColor.getClass();
        barHeight.getClass();
        alpha.getClass();
        composer.startRestartGroup(-1343032704);
        // Every argument gets a 3-bit group, each group 3 bits above the previous one. The higher
        // of its two values means the composer saw a new value, the lower one means it did not.
        // For example, new bars with an unchanged selected add 4 | 16 = 20.
        int changed = flags | (composer.changed(bars) ? 4 : 2) | (composer.changed(selected) ? 32 : 16) | (composer.changed(active) ? 256 : 128)
                | (composer.changedInstance(onTap) ? 2048 : 1024) | (composer.changedInstance(barColor) ? 16384 : 8192)
                | (composer.changedInstance(alpha) ? 1048576 : 524288) | 0xc00000;
        // Starts as the caller's modifier and becomes ModifierCompanion.INSTANCE only when the
        // body runs; the value current at the end is what the restart lambda receives.
        Modifier result = modifier;
        // The body is skipped only when composer.shouldExecute allows it and the masked value is 0x492492,
        // meaning bit 0 is clear and every masked group holds its lower bit.
        if (composer.shouldExecute(changed & 1, (changed & 0x492493) != 4793490)) {
            // The Palette read here is passed on to WaveBarsContent.
            Palette colors = (Palette) composer.consume(themeLocal);
            // Looks selected up by value, boxed to Integer. For example, bars 4, 6, 8 with
            // selected 6 give index 1. A value not in bars gives -1, which the next line turns
            // into 0, the first bar.
            int selectedIndex = bars.indexOf(selected);
            if (selectedIndex < 0) selectedIndex = 0;
            // (changed & 14) == 4 means the composer saw a new bars list; the heights are then
            // rebuilt for it even though a remembered list exists.
            boolean mustResetHeights = (changed & 14) == 4;
            // Each rememberedValue/updateRememberedValue pair uses the next remembered slot. The heights, distances, state and
            // context blocks must keep this order on every call.
            Object heightsValue = composer.rememberedValue();
            ly0 empty = SlotMarkers.EMPTY;
            if (mustResetHeights || heightsValue == empty) {
                ArrayList generated = new ArrayList<>(CollectionsKt.collectionSizeOrDefault(bars, 10));
                for (Object item : bars) {
                    ((Number) item).intValue();
                    // One height Animatable per bar, each starting at 1 when active and at 0
                    // otherwise; the item is only cast to Number, so a non-Number element throws
                    // ClassCastException.
                    generated.add(fx.Animatable(active ? 1.0f : 0.0f));
                }
                composer.updateRememberedValue(generated);
                heightsValue = generated;
            }
            List heights = (List) heightsValue;
            // Rebuilt under the same condition as the heights. A new selected alone keeps the
            // remembered distances and reaches the animation only through the state block below.
            boolean mustResetDistances = (changed & 14) == 4;
            Object distancesValue = composer.rememberedValue();
            if (mustResetDistances || distancesValue == empty) {
                // For an empty bars list the range is 0..-1, so both lists come out empty.
                IntRange range = new IntRange(0, bars.size() - 1);
                ArrayList generated = new ArrayList<>(CollectionsKt.collectionSizeOrDefault(range, 10));
                IntIterator iterator = range.iterator();
                while (iterator.hasNext()) {
                    int index = iterator.nextInt();
                    // Only the resolved index starts at 1: three bars with index 1 give starting
                    // values 0, 1, 0.
                    generated.add(fx.Animatable(index == selectedIndex ? 1.0f : 0.0f));
                }
                composer.updateRememberedValue(generated);
                distancesValue = generated;
            }
            List distances = (List) distancesValue;
            Boolean activeBoxed = active;
            Integer selectedIndexBoxed = selectedIndex;
            // The state block is rebuilt when bars or active is new, or when the index or either
            // remembered list changed. The non-short-circuit | makes every composer.changed call
            // run on each pass, so the slots they use stay the same from one composition to the
            // next.
            boolean reset = (changed & 14) == 4 | (changed & 896) == 256 | composer.changed(selectedIndex) | composer.changedInstance(heights) | composer.changedInstance(distances);
            Object stateValue = composer.rememberedValue();
            if (reset || stateValue == empty) {
                // Used below as the Function2 block handed to LaunchedEffectImpl.
                WaveBarsEffect state = new WaveBarsEffect(bars, active, selectedIndex, heights, distances, null);
                composer.updateRememberedValue(state);
                stateValue = state;
            }
            Function2 stateFlow = (Function2) stateValue;
            // The effect pairs the composer's applyCoroutineContext with the current state block.
            CoroutineContextRef coroutineScope = composer.applyCoroutineContext;
            // active and the index are boxed so the object overload of composer.changed compares
            // them. If either one is new, a fresh LaunchedEffectImpl holding the latest block is
            // remembered.
            boolean contextReset = composer.changed(activeBoxed) | composer.changed(selectedIndexBoxed);
            Object contextValue = composer.rememberedValue();
            if (contextReset || contextValue == empty) {
                LaunchedEffectImpl context = new LaunchedEffectImpl(coroutineScope, stateFlow);
                composer.updateRememberedValue(context);
                contextValue = context;
            }
            LaunchedEffectImpl waveContext = (LaunchedEffectImpl) contextValue;
            // Content is a remembered composable lambda under a fixed key. WaveBarsContent
            // captures the bars, both Animatable lists, the index, active, the palette and every
            // callback, inside a full-width box with centered content.
            p30.BoxWithConstraints(gx.fillMaxWidth, UiDefaults.Center, p30.rememberComposableLambda(1195203562, new WaveBarsContent(bars, alpha, heights, distances, selectedIndex, active, colors, barColor, barHeight, onTap), composer), composer, 3120, 4);
            result = ModifierCompanion.INSTANCE;
        } else {
            // When nothing is new, the previous output is kept and the remembered slots are
            // neither read nor written.
            composer.skipToGroupEnd();
        }
        // endRestartGroup returns null when no scope needs a restart block. Otherwise the block
        // re-invokes this method with the caller's original flags rather than the computed changed
        // value.
        RecomposeScopeImpl end = composer.endRestartGroup();
        if (end != null) {
            end.block = new WaveBarsRestart(bars, selected, active, onTap, barColor, barHeight, alpha, result, flags);
        }
    }

    /**
     * Builds one WaveBar per bar. distances and alpha need at least bars.size() Animatable entries. A selected
     * index outside 0..count-1 treats every bar as unselected.
     */
    public static final ArrayList computeBarLayout(Density density, List bars, List distances, List alpha, int selected, boolean active, float maxHeight, float spacing) {
        // Snapshot of each bar's current distance value, read once so every later step sees the
        // same numbers.
        float[] levels = new float[bars.size()];
        for (int index = 0; index < levels.length; index++) {
            levels[index] = ((Number) ((Animatable) distances.get(index)).getValue()).floatValue();
        }
        float[] velocities = new float[bars.size()];
        for (int index = 0; index < velocities.length; index++) {
            Animatable animatable = (Animatable) distances.get(index);
            // Velocity comes from the animation state's velocity vector, turned back into a float
            // by the Animatable's own converter.
            velocities[index] = ((Number) animatable.converter.convertFromVector.invoke(animatable.state.velocityVector)).floatValue();
        }
        float[] alphas = new float[bars.size()];
        for (int index = 0; index < alphas.length; index++) {
            alphas[index] = ((Number) ((Animatable) alpha.get(index)).getValue()).floatValue();
        }
        int count = bars.size();
        // maxHeight and spacing are converted to pixels. center, half the pixel height, is the
        // base half height that every bar scales.
        float heightPx = density.toPx(maxHeight);
        float spacingPx = density.toPx(spacing);
        float center = heightPx / 2.0f;
        // Indices other than selected: count 4 with selected 1 gives 0, 2, 3, and a selected
        // outside the range keeps all of them.
        IntRange range = ComposeUtils.until(0, count);
        ArrayList dimmed = new ArrayList<>();
        IntIterator rangeIterator = range.iterator();
        while (rangeIterator.hasNext()) {
            Object obj = rangeIterator.next();
            if (((Number) obj).intValue() != selected) {
                dimmed.add(obj);
            }
        }
        ArrayList visuals = new ArrayList<>(CollectionsKt.collectionSizeOrDefault(dimmed, 10));
        for (Object obj : dimmed) {
            int barIndex = ((Number) obj).intValue();
            // Levels are clamped to 0..1 before averaging, so a level above 1 counts as 1 in the
            // mean.
            visuals.add(Float.valueOf(ComposeUtils.coerceInFloat(levels[barIndex], 0.0f, 1.0f)));
        }
        float bleed = (float) CollectionsKt.averageOfFloat(visuals);
        Float finiteBleed = bleed;
        // A non-finite result (e.g. no other bars) counts as zero
        if (!(Math.abs(bleed) <= Float.MAX_VALUE)) {
            finiteBleed = null;
        }
        // The mean of the other bars' clamped levels; for example, levels 0.2 and 0.6 give 0.4.
        float resolvedBleed = finiteBleed != null ? finiteBleed.floatValue() : 0.0f;
        IntRange indices = ComposeUtils.until(0, count);
        ArrayList out = new ArrayList<>(CollectionsKt.collectionSizeOrDefault(indices, 10));
        IntIterator indexIterator = indices.iterator();
        while (indexIterator.hasNext()) {
            int barIndex = indexIterator.nextInt();
            // fill scales both position and height, so a bar at fill 0 collapses onto x 0.
            float fill = levels[barIndex];
            // Centers the row on zero: five bars 20 px apart sit at -40, -20, 0, 20, 40, and four
            // bars sit at -30, -10, 10, 30.
            float x = (barIndex - (count - 1) / 2.0f) * spacingPx;
            // Spread grows with the bar's velocity times its distance from center and caps at 1,
            // so spreadFactor stays in 1..1.14. Velocity 2 at x 20 with spacing 20 gives 40 / 20 /
            // 13 ≈ 0.154 and a factor of about 1.022.
            float spread = Math.min(1.0f, Math.abs(velocities[barIndex] * x) / spacingPx / 13.0f);
            float spreadFactor = spread * 0.14f + 1.0f;
            // The selected bar's half height is center times 1 plus a sine term over the mean:
            // when active the term uses -0.04, so a mean of 0.5 gives 0.96·center. Other bars use
            // (2 - fill)·fill up to 1 (fill 0.5 gives 0.75) and 1 + 0.4 per unit above 1 (fill 1.5
            // gives 1.2). Their tail is 0.48·heightPx·(1 - fill)^1.4, which is 0 at fill 1. The
            // last value is 1 for the selected bar and 0 for the rest until the pass below.
            WaveBar node = barIndex == selected
                    ? new WaveBar(x * fill, (1.0f + (active ? -0.04f : 0.06f) * (float) Math.sin(resolvedBleed * 3.1415927f)) * center, spreadFactor, 0.0f, alphas[barIndex], 1.0f)
                    : new WaveBar(x * fill, (fill > 1.0f ? (fill - 1.0f) * 0.4f + 1.0f : Math.max(0.0f, (2.0f - fill) * fill)) * center, spreadFactor,
                            0.48f * heightPx * (float) Math.pow(1.0f - ComposeUtils.coerceInFloat(fill, 0.0f, 1.0f), 1.399999976158142), alphas[barIndex], 0.0f);
            out.add(node);
        }
        // Second pass: the selected bar passes through unchanged, and every other bar gets its
        // last value recomputed from its gap to visible neighbours and its own level.
        ArrayList expanded = new ArrayList<>(CollectionsKt.collectionSizeOrDefault(out, 10));
        int nodeIndex = 0;
        for (Object obj : out) {
            int idx = nodeIndex++;
            // idx only goes negative if the int counter overflows. throwIndexOverflow then throws,
            // so the throw null after it is not reached.
            if (idx < 0) {
                CollectionsKt.throwIndexOverflow();
                throw null;
            }
            WaveBar node = (WaveBar) obj;
            if (idx != selected) {
                // Peers are the other bars whose half height exceeds 0.05 px; flatter bars are
                // left out of the gap.
                IntRange peerRange = new IntRange(0, out.size() - 1);
                ArrayList peers = new ArrayList<>();
                IntIterator peerIterator = peerRange.iterator();
                while (peerIterator.hasNext()) {
                    Object peer = peerIterator.next();
                    int peerIndex = ((Number) peer).intValue();
                    if (peerIndex != idx && ((WaveBar) out.get(peerIndex)).halfHeight > 0.05f) {
                        peers.add(peer);
                    }
                }
                // Smallest gap between this bar's edge and any other visible bar
                Iterator iterator = peers.iterator();
                Float nearestGap = null;
                if (iterator.hasNext()) {
                    int peerIndex = ((Number) iterator.next()).intValue();
                    float nodeX = node.x;
                    float nodeR = node.halfHeight * node.spread;
                    // The gap is the distance between centers minus both extents halfHeight·spread. For example,
                    // x 0 and 20 with extents 6 and 8 give 6. Overlapping bars give a negative
                    // gap.
                    float clearance = Math.abs(nodeX - ((WaveBar) out.get(peerIndex)).x) - nodeR - ((WaveBar) out.get(peerIndex)).halfHeight * ((WaveBar) out.get(peerIndex)).spread;
                    while (iterator.hasNext()) {
                        int nj = ((Number) iterator.next()).intValue();
                        float c = Math.abs(node.x - ((WaveBar) out.get(nj)).x) - nodeR - ((WaveBar) out.get(nj)).halfHeight * ((WaveBar) out.get(nj)).spread;
                        clearance = Math.min(clearance, c);
                    }
                    nearestGap = clearance;
                }
                // With no visible peer the gap is Float.MAX_VALUE, the largest float.
                float neighborClearance = nearestGap != null ? nearestGap.floatValue() : Float.MAX_VALUE;
                float alphaGate = Geometry.smoothstep(0.72f, 0.97f, levels[idx]);
                // The last value is smoothstep(0, 0.09·heightPx, gap) times alphaGate; with
                // heightPx 200 the gap edge is 18 px.
                node = new WaveBar(node.x, node.halfHeight, node.spread, node.tail, node.alpha, Geometry.smoothstep(0.0f, 0.09f * heightPx, neighborClearance) * alphaGate);
            }
            expanded.add(node);
        }
        return expanded;
    }

    /**
     * Composes a 44-high circle-clipped row holding a drawn icon and, while active is true, an End
     * session label. Its semantics come from EndSessionSemantics built with active.
     */
    public static final void endSessionButton(boolean active, Function0 onTap, Composer composer, int flags) {
        onTap.getClass();
        composer.startRestartGroup(1590960906);
        // active uses group 4/2 and onTap group 32/16.
        int changed = flags | (composer.changed(active) ? 4 : 2) | (composer.changedInstance(onTap) ? 32 : 16);
        // Skippable only when (changed & 19) == 18: bit 0 clear, active unchanged (2) and onTap
        // unchanged (16), since 2 + 16 = 18.
        if (composer.shouldExecute(changed & 1, (changed & 19) != 18)) {
            Palette colors = (Palette) composer.consume(themeLocal);
            Object localValue = composer.rememberedValue();
            ly0 empty = SlotMarkers.EMPTY;
            // Created only on the first composition, so the same interaction source, and with it
            // the pressed state, survives recompositions.
            if (localValue == empty) {
                localValue = new MutableInteractionSource();
                composer.updateRememberedValue(localValue);
            }
            MutableInteractionSource pressed = (MutableInteractionSource) localValue;
            State animatingPressed = Units.collectIsPressedAsState(pressed, composer);
            // Pressed state picks iconButtonPressed or iconButton as the background. withStyle
            // gets the same source, so the color follows the touches that trigger onTap.
            Modifier modifier = withStyle(az0.background(p30.clip(gx.height(ModifierCompanion.INSTANCE, 44.0f), RoundedCornerShapes.CircleShape), ((Boolean) animatingPressed.getValue()).booleanValue() ? colors.iconButtonPressed : colors.iconButton), pressed, 0, onTap);
            // The semantics block is remembered and rebuilt only when active's group reports a new
            // value.
            boolean reset = (changed & 14) == 4;
            Object styleValue = composer.rememberedValue();
            if (reset || styleValue == empty) {
                styleValue = new EndSessionSemantics((byte) 0, active);
                composer.updateRememberedValue(styleValue);
            }
            Modifier animated = SemanticsModifiers.semantics(modifier, (Function1) styleValue);
            TweenSpec base = Geometry.tween(220, null, 6);
            // Size changes go through SizeAnimationModifierElement with the tween built from 220,
            // after a graphicsLayer; padding of 11 is applied outside both.
            Modifier shadowed = Layout.paddingSymmetric(BrushBase.graphicsLayer(animated, 0.0f, 0.0f, null, 1044479).then(new SizeAnimationModifierElement(base)), 11.0f, 0.0f);
            RowMeasurePolicy measurePolicy = Rows.rowMeasurePolicy(UiDefaults.CenterVertically, composer, 48);
            // The compound key hash, the current locals and the materialized modifier are gathered
            // before the node opens because they are set on it.
            int compositionLocalMap = Long.hashCode(composer.compoundKeyHash);
            LocalsMap density = composer.getCurrentCompositionLocalMap();
            Modifier content = BrushBase.materialize(composer, shadowed);
            ComposeUiNode.c.getClass();
            // Opens the layout node. composer.inserting decides between creating it (createNode) and reusing it
            // (useNode). The properties below are applied in the same order in every layout block of
            // this file, and end(true) closes the node.
            composer.startNode();
            if (composer.inserting) {
                composer.createNode();
            } else {
                composer.useNode();
            }
            NodeUpdater.set(UiDefaults.measurePolicySetter, composer, measurePolicy);
            NodeUpdater.set(UiDefaults.localsSetter, composer, density);
            NodeUpdater.set(UiDefaults.keyHashSetter, composer, compositionLocalMap);
            NodeUpdater.init(composer);
            NodeUpdater.set(UiDefaults.modifierSetter, composer, content);
            Modifier iconModifier = gx.size(ModifierCompanion.INSTANCE, 22.0f);
            // The icon's draw block is remembered per Palette and rebuilt whenever the composer
            // sees a new one.
            boolean mustResetColor = composer.changed(colors);
            Object colorValue = composer.rememberedValue();
            if (mustResetColor || colorValue == empty) {
                colorValue = new IconDrawings(colors, (byte) 2);
                composer.updateRememberedValue(colorValue);
            }
            Geometry.drawArea(iconModifier, (Function1) colorValue, composer, 6);
            if (active) {
                // Each branch opens its own replace group with a distinct key, the empty one
                // included, so switching active replaces the label's slots instead of reusing
                // them.
                composer.startReplaceGroup(-1132330176);
                p30.BasicText("End session", Layout.paddingWithDefaults(ModifierCompanion.INSTANCE, 0.0f, 5.0f, 10), new TextLook(colors.primary, Units.sp(14), FontWeights.SemiBold, 0L, 16777208), 0, false, 0, 0, null, composer, 54, 1016);
                composer.end(false);
            } else {
                composer.startReplaceGroup(-1132095692);
                composer.end(false);
            }
            // Closes the row node; the label is composed inside it.
            composer.end(true);
        } else {
            composer.skipToGroupEnd();
        }
        RecomposeScopeImpl end = composer.endRestartGroup();
        if (end != null) {
            // The restart block gets the caller's flags, not the computed ones.
            end.block = new EndSessionButtonRestart(active, onTap, flags);
        }
    }

    /**
     * Composes a full-width pill, at most 380 wide and 52 high, showing Breathe again. Pressing
     * raises the primary tint from 0.05 to 0.16 alpha beneath a primary border at 0.55 alpha.
     */
    public static final void breatheAgainButton(Function0 onTap, Modifier modifier, Composer composer, int flags) {
        onTap.getClass();
        composer.startRestartGroup(-1621880179);
        // 0x180 sets both bits of the third group. Skipping needs (changed & 147) == 146: bit 0
        // clear and bits 2, 16 and 128 set. 128 always comes from 0x180, 16 from an unchanged
        // onTap, and 2 must come from the caller's flags.
        int changed = (composer.changedInstance(onTap) ? 32 : 16) | flags | 0x180;
        Modifier result = modifier;
        if (composer.shouldExecute(changed & 1, (changed & 147) != 146)) {
            Palette colors = (Palette) composer.consume(themeLocal);
            Object localValue = composer.rememberedValue();
            ly0 empty = SlotMarkers.EMPTY;
            if (localValue == empty) {
                localValue = new MutableInteractionSource();
                composer.updateRememberedValue(localValue);
            }
            MutableInteractionSource pressed = (MutableInteractionSource) localValue;
            State animatingPressed = Units.collectIsPressedAsState(pressed, composer);
            // The content is built on ModifierCompanion.INSTANCE, and this value also goes to the restart lambda.
            result = ModifierCompanion.INSTANCE;
            Modifier base = gx.height(gx.widthIn(result, 380.0f).then(gx.fillMaxWidth), 52.0f);
            RoundedCornerShape pillShape = RoundedCornerShapes.CircleShape;
            // Radius 26 is half of the 52 height, so each end is a full semicircle; the border
            // below uses the same radius.
            DpCornerSize corner = new DpCornerSize(26.0f);
            Modifier clipped = p30.clip(base, new RoundedCornerShape(corner, corner, corner, corner));
            Modifier tinted = az0.background(clipped, Colors.withAlpha(((Boolean) animatingPressed.getValue()).booleanValue() ? 0.16f : 0.05f, colors.primary));
            long borderColor = Colors.withAlpha(0.55f, colors.primary);
            DpCornerSize borderCorner = new DpCornerSize(26.0f);
            RoundedCornerShape borderShape = new RoundedCornerShape(borderCorner, borderCorner, borderCorner, borderCorner);
            SolidColor borderBrush = new SolidColor(borderColor);
            Modifier styled = withStyle(tinted.then(new BorderModifierNodeElement(borderBrush, borderShape)), pressed, 0, onTap);
            BoxMeasurePolicy boxAlign = Boxes.maybeCachedBoxMeasurePolicy(UiDefaults.Center);
            int hash = Long.hashCode(composer.compoundKeyHash);
            LocalsMap density = composer.getCurrentCompositionLocalMap();
            Modifier content = BrushBase.materialize(composer, styled);
            ComposeUiNode.c.getClass();
            composer.startNode();
            if (composer.inserting) {
                composer.createNode();
            } else {
                composer.useNode();
            }
            NodeUpdater.set(UiDefaults.measurePolicySetter, composer, boxAlign);
            NodeUpdater.set(UiDefaults.localsSetter, composer, density);
            NodeUpdater.set(UiDefaults.keyHashSetter, composer, hash);
            NodeUpdater.init(composer);
            NodeUpdater.set(UiDefaults.modifierSetter, composer, content);
            p30.BasicText("Breathe again", null, new TextLook(colors.primary, Units.sp(17), FontWeights.Medium, 0L, 16777208), 0, false, 0, 0, null, composer, 6, 1018);
            composer.end(true);
        } else {
            composer.skipToGroupEnd();
        }
        RecomposeScopeImpl end = composer.endRestartGroup();
        if (end != null) {
            end.block = new ScreenRestart((byte) 5, flags, onTap, result);
        }
    }

    /**
     * Composes a pill button with the given label, 56 high and at most 380 wide. It scales to 0.98
     * while pressed and switches between the button and buttonPressed colors.
     */
    public static final void labeledButton(String label, Function0 onTap, Modifier modifier, Composer composer, int flags, int defaults) {
        onTap.getClass();
        composer.startRestartGroup(1944667341);
        int effectiveFlags = (composer.changedInstance(onTap) ? 32 : 16) | flags;
        Modifier result = modifier;
        // Bit 4 of defaults means no modifier was supplied. 384 then fixes its group and ModifierCompanion.INSTANCE is
        // used below.
        if ((defaults & 4) != 0) {
            effectiveFlags |= 384;
        } else if ((flags & 384) == 0) {
            effectiveFlags |= composer.changed(modifier) ? 256 : 128;
        }
        // Skippable only when bit 0 is clear and bits 2, 16 and 128 are set, which is 146.
        if (composer.shouldExecute(effectiveFlags & 1, (effectiveFlags & 147) != 146)) {
            if ((defaults & 4) != 0) {
                result = ModifierCompanion.INSTANCE;
            }
            Palette colors = (Palette) composer.consume(themeLocal);
            Object localValue = composer.rememberedValue();
            ly0 empty = SlotMarkers.EMPTY;
            if (localValue == empty) {
                localValue = new MutableInteractionSource();
                composer.updateRememberedValue(localValue);
            }
            MutableInteractionSource pressed = (MutableInteractionSource) localValue;
            State animatingPressed = Units.collectIsPressedAsState(pressed, composer);
            float scale = ((Boolean) animatingPressed.getValue()).booleanValue() ? 0.98f : 1.0f;
            // Scale 1 keeps the modifier as it is, while 0.98 adds a graphicsLayer, so a 380-wide
            // button draws about 372.4 wide while pressed.
            Modifier pressScaled = scale == 1.0f && scale == 1.0f ? result : BrushBase.graphicsLayer(result, scale, scale, null, 1048572);
            Modifier base = gx.height(gx.widthIn(pressScaled, 380.0f).then(gx.fillMaxWidth), 56.0f);
            RoundedCornerShape pillShape = RoundedCornerShapes.CircleShape;
            // Radius 28 is half of the 56 height, giving fully round ends.
            DpCornerSize corner = new DpCornerSize(28.0f);
            Modifier styled = withStyle(az0.background(p30.clip(base, new RoundedCornerShape(corner, corner, corner, corner)), ((Boolean) animatingPressed.getValue()).booleanValue() ? colors.buttonPressed : colors.button), pressed, 0, onTap);
            BoxMeasurePolicy boxAlign = Boxes.maybeCachedBoxMeasurePolicy(UiDefaults.Center);
            int hash = Long.hashCode(composer.compoundKeyHash);
            LocalsMap density = composer.getCurrentCompositionLocalMap();
            Modifier content = BrushBase.materialize(composer, styled);
            ComposeUiNode.c.getClass();
            composer.startNode();
            if (composer.inserting) {
                composer.createNode();
            } else {
                composer.useNode();
            }
            NodeUpdater.set(UiDefaults.measurePolicySetter, composer, boxAlign);
            NodeUpdater.set(UiDefaults.localsSetter, composer, density);
            NodeUpdater.set(UiDefaults.keyHashSetter, composer, hash);
            NodeUpdater.init(composer);
            NodeUpdater.set(UiDefaults.modifierSetter, composer, content);
            p30.BasicText(label, null, new TextLook(colors.buttonLabel, Units.sp(18), FontWeights.SemiBold, Units.of(0.3f, Units.SP), 16777080), 0, false, 0, 0, null, composer, 6, 1018);
            composer.end(true);
        } else {
            composer.skipToGroupEnd();
        }
        RecomposeScopeImpl end = composer.endRestartGroup();
        if (end != null) {
            // defaults is passed back unchanged, so a restart again uses
            // ModifierCompanion.INSTANCE when no modifier was given.
            end.block = new LabeledButtonRestart(label, onTap, result, flags, defaults);
        }
    }

    /**
     * Composes a 44 circle-clipped icon button. Its semantics block is built from label, and its
     * icon is drawn by a PairLambda over currentText and the Palette.
     */
    public static final void labeledText(String label, Function0 onTap, float alpha, Function2 currentText, Composer composer, int flags) {
        onTap.getClass();
        currentText.getClass();
        composer.startRestartGroup(485505765);
        int effectiveFlags = flags | (composer.changed(label) ? 4 : 2);
        // The onTap group is computed only when the caller left bits 48 clear; otherwise the
        // caller's bits stand.
        if ((flags & 48) == 0) {
            effectiveFlags |= composer.changedInstance(onTap) ? 32 : 16;
        }
        // 384 fixes alpha's group, and currentText uses group 2048/1024. Skipping needs
        // (effectiveFlags & 1171) == 1170: bit 0 clear and bits 2, 16, 128 and 1024 set.
        effectiveFlags |= 384 | (composer.changedInstance(currentText) ? 2048 : 1024);
        if (composer.shouldExecute(effectiveFlags & 1, (effectiveFlags & 1171) != 1170)) {
            Palette colors = (Palette) composer.consume(themeLocal);
            Object localValue = composer.rememberedValue();
            ly0 empty = SlotMarkers.EMPTY;
            if (localValue == empty) {
                localValue = new MutableInteractionSource();
                composer.updateRememberedValue(localValue);
            }
            MutableInteractionSource pressed = (MutableInteractionSource) localValue;
            State animatingPressed = Units.collectIsPressedAsState(pressed, composer);
            Modifier base = p30.clip(gx.size(ModifierCompanion.INSTANCE, 44.0f), RoundedCornerShapes.CircleShape);
            Modifier styled = withStyle(az0.background(base, ((Boolean) animatingPressed.getValue()).booleanValue() ? colors.iconButtonPressed : colors.iconButton), pressed, 0, onTap);
            // The semantics block is rebuilt when label's group reports a new value.
            boolean reset = (effectiveFlags & 14) == 4;
            Object styleValue = composer.rememberedValue();
            if (reset || styleValue == empty) {
                styleValue = new NamedSemantics(label, (byte) 0);
                composer.updateRememberedValue(styleValue);
            }
            Modifier adjusted = SemanticsModifiers.semantics(styled, (Function1) styleValue);
            BoxMeasurePolicy boxAlign = Boxes.maybeCachedBoxMeasurePolicy(UiDefaults.Center);
            int hash = Long.hashCode(composer.compoundKeyHash);
            LocalsMap density = composer.getCurrentCompositionLocalMap();
            Modifier content = BrushBase.materialize(composer, adjusted);
            ComposeUiNode.c.getClass();
            composer.startNode();
            if (composer.inserting) {
                composer.createNode();
            } else {
                composer.useNode();
            }
            NodeUpdater.set(UiDefaults.measurePolicySetter, composer, boxAlign);
            NodeUpdater.set(UiDefaults.localsSetter, composer, density);
            NodeUpdater.set(UiDefaults.keyHashSetter, composer, hash);
            NodeUpdater.init(composer);
            NodeUpdater.set(UiDefaults.modifierSetter, composer, content);
            Modifier iconModifier = gx.size(ModifierCompanion.INSTANCE, 22.0f);
            // (effectiveFlags & 7168) == 2048 means a new currentText. That, or a new Palette,
            // rebuilds the draw block.
            boolean mustResetTranslator = (effectiveFlags & 7168) == 2048;
            boolean mustResetColor = composer.changed(colors) | mustResetTranslator;
            Object colorValue = composer.rememberedValue();
            if (mustResetColor || colorValue == empty) {
                colorValue = new PairLambda(currentText, colors, (byte) 8);
                composer.updateRememberedValue(colorValue);
            }
            Geometry.drawArea(iconModifier, (Function1) colorValue, composer, 6);
            composer.end(true);
            alpha = 44.0f;
        } else {
            composer.skipToGroupEnd();
        }
        RecomposeScopeImpl end = composer.endRestartGroup();
        if (end != null) {
            end.block = new LabeledTextRestart(label, onTap, alpha, currentText, flags);
        }
    }

    /**
     * Every button here passes its own interaction source, so the pressed state read through Units.collectIsPressedAsState
     * comes from the same source as the click handling.
     */
    public static final Modifier withStyle(Modifier modifier, MutableInteractionSource interactionSource, int alignment, Function0 onClick) {
        // Every caller in this class passes 0, so all the buttons get the same Role.
        return p30.clickable(modifier, interactionSource, null, new Role(alignment), onClick, 12);
    }
}
