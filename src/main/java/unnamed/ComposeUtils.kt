/*
 * Gathers static helpers for a Compose-based UI, grouped by concern: coroutine timeouts, snapshot
 * scoping, pointer-change tests, index and range checks, glow drawing, font metadata parsing, and
 * trimming and resampling audio waveforms. Most helpers stand alone. timeoutOrNull depends on
 * throwOnFailure and startTimeoutBlock. drawGlow builds its outer stops with createGlowStop.
 * failure creates the ResultFailure that throwOnFailure rethrows. Points and sizes travel as a
 * Long holding two 32-bit halves, with x or width in the high half and y or height in the low
 * half, in the same layout packOffset produces.
 */
package unnamed

import android.content.Context
import android.graphics.Typeface
import android.os.Build
import android.window.BackEvent
import java.io.IOException
import java.nio.ByteBuffer
import java.nio.ByteOrder
import java.nio.MappedByteBuffer
import java.util.concurrent.ConcurrentHashMap
import kotlin.jvm.internal.Ref
import kotlin.math.PI
import kotlin.math.ceil
import kotlin.math.cos
import kotlin.math.floor
import kotlin.math.min
import kotlin.math.sin

/**
 * Subclasses supply only createTypeface; all other behaviour lives in the companion's static
 * helpers.
 */
abstract class ComposeUtils {

    constructor() {
        ConcurrentHashMap<Any, Any>()
    }

    constructor(i: Int)

    /**
     * Builds a Typeface from the given font entries for context; the nullable return type permits
     * a null result.
     */
    abstract fun createTypeface(context: Context, fonts: Array<FontInfo>): Typeface?

    companion object {

        @JvmStatic
        fun startTimeoutBlock(coroutine: TimeoutCoroutine, block: (Any?, Any?) -> Any?): Any? {
            // The timeout is registered before block runs, so the timer covers the whole run. Its
            // handle is tied to the coroutine's completion through a DisposeOnCompletion handler.
            val handle = fx.delayOf(coroutine.h.getContext()).invokeOnTimeout(coroutine.i, coroutine, coroutine.g)
            fx.invokeOnCompletion(coroutine, true, DisposeOnCompletion(handle))
            // An exception from block becomes a CompletedExceptionally failure value and goes through the same
            // completion path as a normal result.
            var result: Any? = try {
                // A plain lambda starts through Layout.callSuspendBlock. A compiled suspend lambda
                // is cast-checked as a two-argument function and invoked directly, with coroutine
                // as both receiver and continuation.
                if (block !is BaseContinuationImpl) {
                    Layout.callSuspendBlock(block, coroutine, coroutine)
                } else {
                    Geometry.beforeCheckcastToFunctionOfArity(2, block)
                    block.invoke(coroutine, coroutine)
                }
            } catch (e: Throwable) {
                CompletedExceptionally(e, false)
            }
            // A COROUTINE_SUSPENDED result is returned unchanged. If coroutine.S(result) returns
            // gx.g, outcome also stays COROUTINE_SUSPENDED rather than taking the value.
            var outcome: Any? = CoroutineSingletons.COROUTINE_SUSPENDED
            if (result !== outcome) {
                val state = coroutine.S(result)
                if (state !== gx.g) {
                    if (state is CompletedExceptionally) {
                        val cause = state.cause
                        // Only a timeout raised by this very coroutine is swallowed.
                        if (cause !is TimeoutCancellationException || cause.coroutine !== coroutine) {
                            throw cause
                        }
                        // Even when the state holds this coroutine's own timeout, a failure
                        // produced by block itself is rethrown with block's original exception.
                        // Only a successful block result survives a swallowed self-timeout.
                        if (result is CompletedExceptionally) {
                            throw result.cause
                        }
                    } else {
                        // A non-failure state is unwrapped through gx.a0 and becomes the returned
                        // value.
                        result = gx.a0(state)
                    }
                    outcome = result
                }
            }
            return outcome
        }

        @JvmStatic
        fun range(progression: IntProgression): IntProgression {
            // Keeps first, last and direction but uses a step of magnitude 2. Example: 0..6 gives
            // 0, 2, 4, 6, and 6 downTo 0 gives 6, 4, 2, 0.
            return IntProgression.fromClosedRange(progression.first, progression.last, if (progression.step > 0) 2 else -2)
        }

        @JvmStatic
        fun throwOnFailure(result: Any?) {
            // ResultFailure is the failure wrapper built by failure().
            if (result is ResultFailure) {
                throw result.exception
            }
        }

        @JvmStatic
        fun trimSilence(data: FloatArray): FloatArray {
            var firstAudibleIndex = -1
            for (i in data.indices) {
                if (Math.abs(data[i]) >= 0.002f) {
                    firstAudibleIndex = i
                    break
                }
            }

            // If the array is entirely silent, return an empty array.
            if (firstAudibleIndex == -1) return FloatArray(0)

            // The backward scan always finds an index at or after firstAudibleIndex, because the
            // forward scan already found an audible sample.
            var lastAudibleIndex = -1
            for (i in data.indices.reversed()) {
                if (Math.abs(data[i]) >= 0.002f) {
                    lastAudibleIndex = i
                    break
                }
            }

            return data.copyOfRange(firstAudibleIndex, lastAudibleIndex + 1)
        }

        @JvmStatic
        fun until(start: Int, endExclusive: Int): IntRange {
            // Subtracting 1 from Int.MIN_VALUE would wrap around, so IntRange.EMPTY is returned instead.
            // Example: until(0, 5) is 0..4.
            return if (endExclusive <= Int.MIN_VALUE) {
                IntRange.EMPTY
            } else {
                // When start is at least endExclusive the range is empty; for example, until(5, 5)
                // is 5..4.
                IntRange(start, endExclusive - 1)
            }
        }

        @JvmStatic
        fun timeoutOrNull(timeoutMillis: Long, block: (Any?, Any?) -> Any?, continuation: SuspendFrame): Any? {
            val frame: TimeoutOrNullFrame
            // A passed-in frame is reused only when its Int.MIN_VALUE bit is set, which marks
            // re-entry from its own resume. The bit is cleared before dispatch, so a fresh call
            // never reuses an outer frame of the same type.
            if (continuation is TimeoutOrNullFrame && (continuation.j and Int.MIN_VALUE) != 0) {
                continuation.j -= Int.MIN_VALUE
                frame = continuation
            } else {
                frame = TimeoutOrNullFrame(continuation)
            }
            val result = frame.i
            val holder: Ref.ObjectRef<Any?>
            val timeout: TimeoutCancellationException
            when (frame.j) {
                0 -> {
                    throwOnFailure(result)
                    // A timeout of zero or less returns null without running block.
                    if (timeoutMillis <= 0L) {
                        return null
                    }
                    holder = Ref.ObjectRef<Any?>()
                    try {
                        // Holder and label are stored before block starts, so a resume after
                        // suspension lands in state 1 with the holder that identifies this call's
                        // coroutine.
                        frame.h = holder
                        frame.j = 1
                        val coroutine = TimeoutCoroutine(timeoutMillis, frame)
                        holder.element = coroutine
                        return startTimeoutBlock(coroutine, block)
                    } catch (e: TimeoutCancellationException) {
                        timeout = e
                    }
                }
                // On the resumed path the result is read from frame.i. A failure carrying a
                // TimeoutCancellationException falls through to the ownership check below.
                1 -> {
                    holder = frame.h
                    try {
                        throwOnFailure(result)
                        return result
                    } catch (e: TimeoutCancellationException) {
                        timeout = e
                    }
                }
                else -> {
                    ThrowHelpers.throwIllegalState("call to 'resume' before 'invoke' with coroutine")
                    return null
                }
            }
            // Null results only when the timeout came from the coroutine this call created; a
            // timeout from an enclosing timeout block propagates.
            if (timeout.coroutine !== holder.element) {
                throw timeout
            }
            return null
        }

        @JvmStatic
        fun fromBackEvent(event: BackEvent): BackEventCompat {
            val touchX = event.touchX
            val touchY = event.touchY
            val progress = event.progress
            val swipeEdge = event.swipeEdge
            // Copies every field of the platform BackEvent. frameTimeMillis is read only on SDK 36
            // and above; older versions get 0.
            val frameTime = if (Build.VERSION.SDK_INT >= 36) event.frameTimeMillis else 0L
            return BackEventCompat(swipeEdge, progress, touchX, touchY, frameTime)
        }

        @JvmStatic
        fun findBackHandler(currentNode: LayoutNode, useGroupLogic: Boolean): SemanticsNode {
            val head: ModifierNode = currentNode.nodes.head
            var found: ModifierNode? = null
            // aggregateChildKindSet lets the whole search be skipped when no node from head onward
            // carries bit 8.
            if ((head.aggregateChildKindSet and 8) != 0) {
                var node: ModifierNode? = head
                search@ while (node != null) {
                    if ((node.kindSet and 8) != 0) {
                        var candidate: ModifierNode? = node
                        var stack: GrowableArray? = null
                        while (candidate != null) {
                            if (candidate is SemanticsModifierNode) {
                                found = candidate
                                break@search
                            }
                            // Descend into delegating nodes, queueing extra matching children.
                            if ((candidate.kindSet and 8) != 0 && candidate is DelegatingNode) {
                                var child: ModifierNode? = candidate.delegate
                                var count = 0
                                while (child != null) {
                                    if ((child.kindSet and 8) != 0) {
                                        // The first matching delegate replaces candidate directly.
                                        // From the second match on, the pending candidate and each
                                        // further match are pushed onto a stack that is created
                                        // lazily with room for 16.
                                        count++
                                        if (count == 1) {
                                            candidate = child
                                        } else {
                                            if (stack == null) {
                                                stack = GrowableArray(arrayOfNulls<ModifierNode>(16))
                                            }
                                            if (candidate != null) {
                                                stack.add(candidate)
                                                candidate = null
                                            }
                                            stack.add(child)
                                        }
                                    }
                                    child = child.child
                                }
                                // With exactly one matching delegate, the loop continues on that
                                // delegate without touching the stack.
                                if (count == 1) {
                                    continue
                                }
                            }
                            // Otherwise gx.popOrNull(stack) supplies the next candidate, and null
                            // ends the inner loop for this chain node.
                            candidate = gx.popOrNull(stack)
                        }
                    }
                    // Stops once no node from here down the chain has bit 8 in its aggregate set.
                    if ((node.aggregateChildKindSet and 8) == 0) {
                        break
                    }
                    node = node.child
                }
            }
            // Throws if no SemanticsModifierNode was found.
            val target = found!!.node
            // A fresh SemanticsConfiguration is used when u() returns null.
            val parentRegistry = currentNode.getCollapsedSemantics() ?: SemanticsConfiguration()

            return SemanticsNode(target, useGroupLogic, currentNode, parentRegistry)
        }

        @JvmStatic
        fun updateComposeNode(composer: Composer, modifier: Modifier) {
            val factory = SpacerMeasurePolicy.INSTANCE
            val currentCompositeKeyHash = composer.compoundKeyHash.hashCode()
            val materialized = BrushBase.materialize(composer, modifier)
            val currentCompositionLocalMap = composer.getCurrentCompositionLocalMap()

            composer.startNode()
            // While inserting, a new node is created. During recomposition the existing node is
            // reused, and the setters update it in place.
            if (composer.inserting) {
                composer.createNode()
            } else {
                composer.useNode()
            }

            NodeUpdater.set(UiDefaults.measurePolicySetter, composer, factory)
            NodeUpdater.set(UiDefaults.localsSetter, composer, currentCompositionLocalMap)
            // NodeUpdater.init is called between the locals setter and the modifier setter; keep
            // this order when adding setters.
            NodeUpdater.init(composer)
            NodeUpdater.set(UiDefaults.modifierSetter, composer, materialized)
            NodeUpdater.set(UiDefaults.keyHashSetter, composer, currentCompositeKeyHash)
            composer.end(true)
        }

        @JvmStatic
        fun packOffset(x: Float, y: Float): Long {
            val high = x.toRawBits().toLong()
            return (y.toRawBits().toLong() and 0xffffffffL) or (high shl 32)
        }

        @JvmStatic
        fun lerpPalette(from: GlowPalette, to: GlowPalette, fraction: Float): GlowPalette = GlowPalette(
            Layout.lerpColor(from.innerFrom, to.innerFrom, fraction),
            Layout.lerpColor(from.innerTo, to.innerTo, fraction),
            Layout.lerpColor(from.outerFrom, to.outerFrom, fraction),
            Layout.lerpColor(from.outerTo, to.outerTo, fraction),
            Layout.lerpColor(from.glow, to.glow, fraction),
            (to.strength - from.strength) * fraction + from.strength
        )

        @JvmStatic
        fun isFadingOut(change: PointerInputChange): Boolean = !change.h && change.d

        @JvmStatic
        fun isCommitting(change: PointerInputChange): Boolean = !change.c() && change.h && !change.d

        @JvmStatic
        fun isCancelling(change: PointerInputChange): Boolean = change.h && !change.d

        @JvmStatic
        fun checkIndex(index: Int, size: Int) {
            if (index < 0 || index >= size) {
                ThrowHelpers.throwIndexOutOfBounds(StringConcat.concat("index: ", index, ", size: ", size))
            }
        }

        @JvmStatic
        fun checkPositionIndex(index: Int, size: Int) {
            if (index < 0 || index > size) {
                ThrowHelpers.throwIndexOutOfBounds(StringConcat.concat("index: ", index, ", size: ", size))
            }
        }

        @JvmStatic
        fun checkRange(fromIndex: Int, toIndex: Int, size: Int) {
            if (fromIndex < 0 || toIndex > size) {
                throw IndexOutOfBoundsException("fromIndex: $fromIndex, toIndex: $toIndex, size: $size")
            }
            if (fromIndex > toIndex) ThrowHelpers.throwIllegalArgument(StringConcat.concat("fromIndex: ", fromIndex, " > toIndex: ", toIndex))
        }

        @JvmStatic
        fun coerceInDouble(value: Double, minimumValue: Double, maximumValue: Double): Double {
            if (minimumValue > maximumValue) {
                throw IllegalArgumentException("Cannot coerce value to an empty range: maximum $maximumValue is less than minimum $minimumValue.")
            }
            return when {
                value < minimumValue -> minimumValue
                value > maximumValue -> maximumValue
                else -> value
            }
        }

        @JvmStatic
        fun coerceInFloat(value: Float, minimumValue: Float, maximumValue: Float): Float {
            if (minimumValue > maximumValue) {
                throw IllegalArgumentException("Cannot coerce value to an empty range: maximum $maximumValue is less than minimum $minimumValue.")
            }
            return when {
                value < minimumValue -> minimumValue
                value > maximumValue -> maximumValue
                else -> value
            }
        }

        @JvmStatic
        fun coerceInInt(value: Int, minimumValue: Int, maximumValue: Int): Int {
            if (minimumValue > maximumValue) {
                throw IllegalArgumentException("Cannot coerce value to an empty range: maximum $maximumValue is less than minimum $minimumValue.")
            }
            return when {
                value < minimumValue -> minimumValue
                value > maximumValue -> maximumValue
                else -> value
            }
        }

        @JvmStatic
        fun failure(e: Throwable): ResultFailure {
            return ResultFailure(e)
        }

        @JvmStatic
        fun drawGlow(
            drawScope: DrawScope,
            center: Long,
            radius: Float,
            mix: Float,
            palette: GlowPalette,
            angle: Float,
            alpha: Float,
        ) {
            if (alpha <= 0f || radius <= 0f) return

            val outerRadius = radius * 1.55f
            // Example: mix 1, palette.strength 1 and alpha 1 give 0.28. With mix 0 the result is 0.2.
            val glowAlpha = (0.08f * mix + 0.2f) * palette.strength * alpha

            // The glow layer is skipped when its alpha is 0.002 or less, for example when
            // palette.strength or alpha is 0.
            if (glowAlpha > 0.002f) {
                // The stops at 0 and at the first createGlowStop position both have full
                // glowAlpha. That position, 0.64516133, equals 1 / 1.55, so the glow is solid over
                // the disc and fades to transparent from radius out to 1.55 × radius.
                val stops = arrayOf(
                    Pair(0.0f, Colors(Colors.withAlpha(glowAlpha, palette.glow))),
                    createGlowStop(palette, glowAlpha, 0.0f),
                    createGlowStop(palette, glowAlpha, 0.25f),
                    createGlowStop(palette, glowAlpha, 0.5f),
                    createGlowStop(palette, glowAlpha, 0.75f),
                    createGlowStop(palette, glowAlpha, 1.0f),
                )
                DrawScope.H(drawScope, ly0.radialGradient(stops, center, outerRadius), outerRadius, center, 56)
            }

            // Highlight center, shifted from the circle center along the given angle.
            val lightOffset = 0.5f * radius
            val lightAngle = angle.toDouble()
            // Screen y grows downward, so the sine term is subtracted. For example, angle π/2 puts
            // the highlight 0.5 × radius straight above center.
            val lightX = cos(lightAngle).toFloat() * lightOffset + Float.fromBits((center shr 32).toInt())
            val lightY = Float.fromBits((center and 0xffffffffL).toInt()) - lightOffset * sin(lightAngle).toFloat()
            // Repacks the highlight point in the same layout packOffset uses.
            val lightCenter = (lightX.toRawBits().toLong() shl 32) or (lightY.toRawBits().toLong() and 0xffffffffL)

            // The inner and outer colours are blended from the palette's from and to values by
            // mix. The stops then run white at the highlight, the inner colour at 0.35 and the
            // outer colour at 1.45 × radius.
            val innerColor = Layout.lerpColor(palette.innerFrom, palette.innerTo, mix)
            val outerColor = Layout.lerpColor(palette.outerFrom, palette.outerTo, mix)
            val baseColor = Colors.White
            val dotColors = arrayOf(
                Pair(0.0f, Colors(Colors.withAlpha(0.95f * alpha, baseColor))),
                Pair(0.35f, Colors(Colors.withAlpha(alpha, innerColor))),
                Pair(1.0f, Colors(Colors.withAlpha(alpha, outerColor)))
            )
            DrawScope.H(drawScope, ly0.radialGradient(dotColors, lightCenter, 1.45f * radius), radius, center, 120)

            // The stroke is 1.5 dp wide and centred 0.75 dp inside the edge, so its outer side
            // lies on the disc edge.
            DrawScope.p0(
                drawScope,
                Colors.withAlpha(0.22f * alpha, baseColor),
                radius - drawScope.getDensity() * 0.75f,
                center,
                0.0f,
                Stroke(drawScope.getDensity() * 1.5f, 30),
                104
            )
        }

        @JvmStatic
        fun createGlowStop(palette: GlowPalette, baseAlpha: Float, progress: Float): Pair<Float, Colors> {
            val position = 0.35483867f * progress + 0.64516133f
            val fade = 1f - progress
            return Pair(position, Colors(Colors.withAlpha(baseAlpha * fade * fade, palette.glow)))
        }

        @JvmStatic
        fun getCurrentSnapshot(): Snapshot? = Snapshots.threadSnapshot.get() as Snapshot?

        @JvmStatic
        fun isOutOfBounds(change: PointerInputChange, drawSize: Long, padding: Long): Boolean {
            // Padding applies only when change.i is 1; otherwise factor is 0 and the bounds are
            // exactly 0..width and 0..height. drawSize holds integers in its halves, while center
            // and padding hold float bits. Example: width 100, padding x 10, factor 1: x 105 is
            // inside, 111 is outside.
            val signX = if (change.i == 1) 1 else 0
            val center = change.c
            val x = Float.fromBits((center shr 32).toInt())
            val y = Float.fromBits((center and 0xffffffffL).toInt())
            val factor = signX.toFloat()
            val paddingX = Float.fromBits((padding shr 32).toInt()) * factor
            val paddingY = Float.fromBits((padding and 0xffffffffL).toInt()) * factor

            // The non-short-circuit or evaluates all four comparisons, and a point lying exactly
            // on an edge counts as inside.
            return (x > (drawSize shr 32).toInt() + paddingX) or
                (x < -paddingX) or
                (y < -paddingY) or
                (y > (drawSize and 0xffffffffL).toInt() + paddingY)
        }

        @JvmStatic
        fun asCurrentSnapshot(snapshot: Snapshot?): Snapshot {
            if (snapshot is TransparentObserverMutableSnapshot && snapshot.t == l10.currentThreadId()) {
                snapshot.r = null
                return snapshot
            } else if (snapshot is TransparentObserverSnapshot && snapshot.i == l10.currentThreadId()) {
                snapshot.h = null
                return snapshot
            }
            return Snapshots.e(snapshot, null, false).apply { j() }
        }

        @JvmStatic
        fun runInSnapshot(state: ReadObserver, action: () -> Any?): Any? {
            val snapshot = Snapshots.threadSnapshot.get() as Snapshot?

            if (snapshot is TransparentObserverMutableSnapshot && snapshot.t == l10.currentThreadId()) {
                val snapshotBackup = snapshot.r
                val snapshotIdBackup = snapshot.s
                return try {
                    snapshot.r = Snapshots.i(state, snapshotBackup, true)
                    snapshot.s = snapshotIdBackup

                    action.invoke()
                } finally {
                    snapshot.r = snapshotBackup
                    snapshot.s = snapshotIdBackup
                }
            }

            val inheritableSnapshot =
                if (snapshot == null || snapshot is MutableSnapshot) {
                    // With no current snapshot or a mutable one, a
                    // TransparentObserverMutableSnapshot is built over it; other snapshots build
                    // their own through u(state).
                    TransparentObserverMutableSnapshot(snapshot as? MutableSnapshot, state, null, true, false)
                } else {
                    snapshot.u(state)
                }
            try {
                val previous = inheritableSnapshot.j()
                try {
                    return action.invoke()
                } finally {
                    Snapshot.q(previous)
                }
            } finally {
                inheritableSnapshot.c()
            }
        }

        @JvmStatic
        fun getTranslation(change: PointerInputChange, isPressed: Boolean): Long {
            // Returns change.c minus change.g as a packed offset. It returns 0L, the zero offset,
            // when isPressed is false and change.c() is true.
            val distanceMoved = Offsets.minus(change.c, change.g)
            return if (isPressed || !change.c()) distanceMoved else 0L
        }

        @JvmStatic
        @Throws(IOException::class)
        fun readTypefaceData(buffer: MappedByteBuffer): MetadataList {
            // Works on a duplicate, so the caller's buffer keeps its position and byte order. The
            // directory is read big-endian from the current position: after skipping 4 bytes it
            // reads the table count, skips 6 more, then scans 16-byte records of tag, 4 skipped
            // bytes, offset and 4 skipped bytes.
            val endian = buffer.duplicate()
            endian.order(ByteOrder.BIG_ENDIAN)

            endian.position(endian.position() + 4)
            val tableCount = endian.short.toInt() and 0xFFFF
            // More than 100 tables is rejected before scanning, which bounds the loop.
            if (tableCount > 100) throw IOException("Cannot read metadata.")

            var tableOffset = -1L
            endian.position(endian.position() + 6)

            // Look for the 'meta' table in the table directory.
            for (i in 0 until tableCount) {
                val tag = endian.int
                endian.position(endian.position() + 4)
                val offset = endian.int.toLong() and 0xFFFFFFFFL
                endian.position(endian.position() + 4)
                if (1835365473 == tag) {
                    tableOffset = offset
                    break
                }
            }

            if (tableOffset == -1L) throw IOException("Cannot read metadata.")

            // Moves to the table offset. The result is the same as position(tableOffset) as long
            // as the offset fits in an Int.
            endian.position(endian.position() + (tableOffset - endian.position()).toInt())
            // After 12 header bytes comes the record count. Each 12-byte record holds a tag, a
            // data offset relative to the table start, and an int that is read and ignored.
            endian.position(endian.position() + 12)

            val recordCount = endian.int.toLong() and 0xFFFFFFFFL
            // Find the 'Emji' or 'emji' data record.
            for (i in 0 until recordCount) {
                val tag = endian.int
                val dataOffset = endian.int.toLong() and 0xFFFFFFFFL
                endian.int

                if (1164798569 != tag && 1701669481 != tag) continue

                endian.position((dataOffset + tableOffset).toInt())
                val table = MetadataList()
                // From here the data is little-endian with relative int offsets, and endian keeps
                // that order inside the returned table. Example: position 200 holding 8 gives root
                // 208; if 208 holds 6, vtableStart is 202, and the short stored there becomes
                // table.g.
                endian.order(ByteOrder.LITTLE_ENDIAN)
                val rootPosition = endian.position() + endian.getInt(endian.position())
                table.h = endian
                table.e = rootPosition
                val vtableStart = rootPosition - endian.getInt(rootPosition)
                table.f = vtableStart
                table.g = (table.h as ByteBuffer).getShort(vtableStart).toInt()
                return table
            }
            // A missing matching record fails with the same IOException as a missing table.
            throw IOException("Cannot read metadata.")
        }

        @JvmStatic
        fun resampleWaveform(input: FloatArray, input2InputSampleRate: Int, input2TargetSampleRate: Int): FloatArray {
            if (input2InputSampleRate == input2TargetSampleRate || input.isEmpty()) return input

            val a = 16
            val sourceStepSize = input2InputSampleRate.toDouble() / input2TargetSampleRate.toDouble()
            // Example: 48000 to 16000 gives step 3.0, cutoff 0.27 and a kernel radius of about
            // 59.3 input samples. 16000 to 48000 gives step 1/3, cutoff 0.9 and a radius of about
            // 17.8.
            val filterCutoff = min(1.0, input2TargetSampleRate / input2InputSampleRate.toDouble()) * 0.9
            val kernelRadius = a / filterCutoff

            // Example: 1000 samples at step 3.0 give floor(333.3) = 333 output samples.
            val newSize = floor(input.size / sourceStepSize).toInt()
            val output = FloatArray(newSize)

            for (i in 0 until newSize) {
                val sourceIndex = i * sourceStepSize
                val startIndex = ceil(sourceIndex - kernelRadius).toInt()
                val endIndex = floor(sourceIndex + kernelRadius).toInt()

                var sumWeightedSamples = 0.0
                var sumWeights = 0.0

                // Windowed-sinc kernel with a raised-cosine window
                for (j in startIndex..endIndex) {
                    val distance = sourceIndex - j
                    val scaledX = filterCutoff * distance
                    val sinc = if (scaledX == 0.0) 1.0 else sin(Math.PI * scaledX) / (Math.PI * scaledX)
                    // The window falls to 0 at distance ±kernelRadius, so tap weights taper to
                    // zero at both kernel ends.
                    val cosineWindow = 0.5 + 0.5 * cos(PI * distance / kernelRadius)
                    val finalWeight = filterCutoff * sinc * cosineWindow

                    sumWeights += finalWeight
                    if (j >= 0 && j < input.size) {
                        sumWeightedSamples += finalWeight * input[j]
                    }
                }
                // Dividing by the summed weights normalizes the kernel, so a constant signal away
                // from the edges keeps its level.
                output[i] = (sumWeightedSamples / sumWeights).toFloat()
            }
            return output
        }

        @JvmStatic
        fun applyRecord(snapshot: Snapshot?, previousSnapshot: Snapshot?, recordAtSnapshot: (Any?) -> Any?) {
            if (snapshot === previousSnapshot) {
                when (snapshot) {
                    is TransparentObserverMutableSnapshot -> snapshot.r = recordAtSnapshot
                    is TransparentObserverSnapshot -> snapshot.h = recordAtSnapshot
                    else -> ThrowHelpers.throwUnexpectedValue(snapshot, "Non-transparent snapshot was reused: ")
                }
            } else {
                val previous = previousSnapshot!!
                Snapshot.q(snapshot)
                previous.c()
            }
        }
    }
}
