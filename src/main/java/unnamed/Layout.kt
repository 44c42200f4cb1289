/*
 * Gathers shared helpers and the Compose screen functions of a breathing session screen under one
 * companion object, while a Layout instance only forwards execute to its Operations delegate. The
 * helpers cover view-tree lookups, 64-bit packed colors (three half-float components, 10-bit alpha
 * and a 6-bit color space id) with mixing and luminance, in-place 4×4 float matrix products,
 * padding modifiers, slot-table checks and coroutine plumbing for suspend blocks and pointer
 * gestures. Each composable opens a restart group, builds a dirty mask from changed-checks, reads
 * its remembered values in a fixed slot order, emits child content and ends by storing a restart
 * block that calls it again with the same arguments. InkAnimation turns the time-of-day sky state
 * into a Palette and provides it through BreathingControls.themeLocal, which the other composables
 * read back with consume.
 */
package unnamed

import android.content.Context
import android.graphics.Bitmap
import android.graphics.Canvas
import android.graphics.Matrix
import android.graphics.Paint
import android.os.Build
import android.provider.Settings
import android.view.Display
import android.view.KeyEvent
import android.view.View
import android.view.ViewGroup
import android.view.ViewParent
import android.widget.EdgeEffect
import androidx.compose.ui.input.pointer.PointerInputEventHandler
import com.breathefree.app.R
import java.lang.ref.Reference
import java.lang.ref.WeakReference
import java.time.ZonedDateTime
import java.util.ArrayList
import java.util.Arrays
import java.util.NoSuchElementException
import kotlin.jvm.internal.Ref
import kotlin.math.roundToInt

/**
 * Holds one Operations delegate per instance; all other members live in the companion and need no
 * instance.
 */
class Layout {
    val delegate = Operations()

    /**
     * Passes all four arguments unchanged to delegate.E, including a null context.
     */
    fun execute(o: TreeApplier, table: Scroller, mg1: RememberTracker, context: Context2?) {
        delegate.E(o, table, mg1, context)
    }

    companion object {
        val Companion: ConstantAction = ConstantAction(0.toByte())
        val DefaultColorSpace: ComposableLambdaImpl = ComposableLambdaImpl(-1759434350, false, ComposableSingletons(3.toByte()))
        val UnitScale: DensityImpl = DensityImpl(1.0f, 1.0f)
        val DefaultConfig: dr = dr(1.toByte())
        /**
         * A fresh Any instance, so an identity check against it is true only for this one object.
         */
        val EmptyMarker: Any = Any()
        val ByteKeyOne: ByteArray = byteArrayOf(48, 49, 53, 0)
        val ByteKeyTwo: ByteArray = byteArrayOf(48, 49, 48, 0)
        val ByteKeyThree: ByteArray = byteArrayOf(48, 48, 57, 0)
        val ByteKeyFour: ByteArray = byteArrayOf(48, 48, 53, 0)
        val ByteKeyFive: ByteArray = byteArrayOf(48, 48, 49, 0)
        val ByteKeySix: ByteArray = byteArrayOf(48, 48, 49, 0)
        val ByteKeySeven: ByteArray = byteArrayOf(48, 48, 50, 0)
        val TestTagsAsResourceIdFeature: SemanticsPropertyKey = SemanticsPropertyKey(
            "TestTagsAsResourceId",
            false,
            al0(4.toByte())
        )
        val AccessibilityClassNameFeature: SemanticsPropertyKey = SemanticsPropertyKey(
            "AccessibilityClassName",
            true,
            aj0(26.toByte())
        )
        val CredentialRequestFeature: SemanticsPropertyKey = SemanticsPropertyKey(
            "CredentialRequest",
            false,
            al0(5.toByte())
        )
        val NoneMarker: Symbol = Symbol("NONE", 1.toByte())
        val PendingMarker: Symbol = Symbol("PENDING", 1.toByte())
        val Registry: mp = mp()

        /**
         * Returns the view itself when it is detached. Otherwise it walks up from view, counting
         * depth from 0. It stops at the first view that has a compose view context, or at depth
         * min, which is the smaller of the two owner-tag depths from findTagDepth. At depth min it
         * returns that view when its parent is a ViewGroup, else the view one level below it.
         */
        fun findCompositionRootView(view: View): View {
            if (!view.isAttachedToWindow) {
                return view
            }
            // findTagDepth returns Int.MAX_VALUE when a tag is absent. With neither tag present, i
            // never reaches min and the walk runs to the top of the tree.
            val min =
                Math.min(
                    findTagDepth(
                        view,
                        R.id.view_tree_lifecycle_owner
                    ),
                    findTagDepth(
                        view,
                        R.id.view_tree_saved_state_registry_owner
                    )
                )
            var i = 0
            var previous: View = view
            var beforePrevious: View = view
            var cur: View? = view
            // Example: with an owner tag first found at depth 2, the loop visits depths 0, 1 and
            // 2, and returns the grandparent if its own parent is a ViewGroup.
            while (cur != null) {
                if (i == min) {
                    return if (cur.parent is ViewGroup) {
                        cur
                    } else {
                        previous
                    }
                }
                // A view that already carries a compose view context ends the walk at once, even
                // above min.
                if (getComposeViewContext(cur) != null) {
                    return cur
                }
                i++
                val nextCur = n30.parentOf(cur) as? View
                beforePrevious = previous
                previous = cur
                cur = nextCur
            }
            // Reached only when the walk leaves the view tree. previous is then the topmost view
            // and beforePrevious the one just under it. For a lone view whose parent is not a
            // View, both are still view, so view is returned.
            return beforePrevious
        }

        /**
         * Collects from flow until collector stops it and keeps the first matching value. result.element starts at
         * the p30.NULL sentinel rather than null, so a matched null element still counts as found.
         */
        suspend fun awaitFirst(flow: Flow, predicate: (Any?, Any?) -> Any?): Any? {
            val noValue = p30.NULL
            val result = Ref.ObjectRef<Any?>()
            result.element = noValue
            val collector = FirstMatchCollector(predicate, result)
            try {
                flow.collect(collector)
            } catch (abort: AbortFlowException) {
                // A nested collect can throw its own AbortFlowException through this one. Only the
                // abort owned by this collector counts as a normal stop, and any other is passed
                // on.
                if (abort.owner !== collector) {
                    throw abort
                }
            }
            val first = result.element
            // Still holding the sentinel means the flow completed without the collector ever
            // storing a match.
            if (first === noValue) {
                throw NoSuchElementException(
                    "Expected at least one element matching the predicate $predicate"
                )
            }
            return first
        }

        /**
         * The tag is read as a WeakReference. A missing tag, a tag of any other type, or a
         * reference whose target was collected all give null.
         */
        fun getComposeViewContext(view: View): ComposeViewContext? {
            val tag = view.getTag(
                R.id.androidx_compose_ui_view_compose_view_context
            )
            val reference: Reference<*>? = if (tag is WeakReference<*>) tag else null
            if (reference != null) {
                return reference.get() as ComposeViewContext?
            }
            return null
        }

        /**
         * Computes a horizontal shift for an ellipsized left-to-right line (paragraph direction 1)
         * whose left edge is negative. Every other line gets 0.
         */
        fun getEllipsisLeftOffset(layout: android.text.Layout, i: Int, paint: Paint): Float {
            val lineLeft = layout.getLineLeft(i)
            if (layout.getEllipsisCount(i) > 0 && layout.getParagraphDirection(i) == 1 && lineLeft < 0.0f) {
                val lineStart = layout.getLineStart(i)
                val ellipsisOffset = layout.getPrimaryHorizontal(layout.getEllipsisStart(i) + lineStart) - lineLeft
                // visibleWidth is the distance from the line's left edge to the ellipsis start,
                // plus the measured width of the "…" glyph.
                val visibleWidth = paint.measureText("…") + ellipsisOffset
                val paragraphAlignment = layout.getParagraphAlignment(i)
                val abs: Float
                val shift: Float
                // A null alignment maps to -1, and only the entry 1 in the switch table takes the
                // halved branch.
                if ((if (paragraphAlignment == null) -1
                    else AlignmentWhenMappings.`$SwitchMap$android$text$Layout$Alignment`[paragraphAlignment.ordinal]) == 1
                ) {
                    abs = Math.abs(lineLeft)
                    shift = (layout.width - visibleWidth) / 2.0f
                } else {
                    abs = Math.abs(lineLeft)
                    shift = layout.width - visibleWidth
                }
                // Example: layout width 100, visibleWidth 80, lineLeft -30. The halved branch
                // gives (100 - 80) / 2 + 30 = 40, and the other branch gives 100 - 80 + 30 = 50.
                return shift + abs
            }
            return 0.0f
        }

        /**
         * The mirror of getEllipsisLeftOffset for right-to-left lines (direction -1) whose right
         * edge lies past the layout width. All other lines give 0.
         */
        fun getEllipsisRightOffset(layout: android.text.Layout, i: Int, paint: Paint): Float {
            if (layout.getEllipsisCount(i) > 0) {
                val paragraphDirection = layout.getParagraphDirection(i)
                val noAlignment = -1
                if (paragraphDirection == -1 && layout.width < layout.getLineRight(i)) {
                    val lineStart = layout.getLineStart(i)
                    val primaryHorizontal = layout.getPrimaryHorizontal(
                        layout.getEllipsisStart(i) + lineStart
                    )
                    val ellipsisOffset = layout.getLineRight(i) - primaryHorizontal
                    val visibleWidth = paint.measureText("…") + ellipsisOffset
                    val paragraphAlignment = layout.getParagraphAlignment(i)
                    // Example: width 100, line right 130, visibleWidth 80. Switch entry 1 gives
                    // (100 - 130) - (100 - 80) / 2 = -40, and any other alignment gives -30 - 20 =
                    // -50.
                    if ((if (paragraphAlignment != null) AlignmentWhenMappings.`$SwitchMap$android$text$Layout$Alignment`[paragraphAlignment.ordinal] else noAlignment) == 1) {
                        return (layout.width - layout.getLineRight(i)) - (layout.width - visibleWidth) / 2.0f
                    }
                    return (layout.width - layout.getLineRight(i)) - (layout.width - visibleWidth)
                }
            }
            return 0.0f
        }

        /**
         * Maps KeyEvent.ACTION_DOWN (0) to 2 and ACTION_UP (1) to 1. Every other action, such as
         * ACTION_MULTIPLE, maps to 0.
         */
        fun toKeyActionCode(event: KeyEvent): Int {
            val action = event.action
            return if (action != 0) {
                if (action != 1) {
                    0
                } else {
                    1
                }
            } else {
                2
            }
        }

        /**
         * The wrapped continuation is stored in frame.g, so the interceptor is looked up once per
         * continuation. When there is no interceptor, frame itself is cached and returned on later
         * calls. Any other ContinuationRef is returned unchanged.
         */
        fun intercepted(continuation: ContinuationRef): ContinuationRef {
            val frame = if (continuation is SuspendFrame) continuation else null
            if (frame != null) {
                val cached = frame.g
                return if (cached == null) {
                    // Looked up only on the first call for this frame. The result, wrapped or not,
                    // is cached in frame.g, so later calls skip the context lookup.
                    val interceptor = frame.getContext().get(UiDefaults.ContinuationInterceptorKey) as CoroutineDispatcher?
                    val wrapped = if (interceptor != null) DispatchedContinuation(interceptor, frame) else frame
                    frame.g = wrapped
                    wrapped
                } else {
                    cached
                }
            }
            return continuation
        }

        /**
         * Both colors are converted into ColorSpaces.x before mixing, and the result is converted to the
         * color space of the end color l1, whatever space l was in. fraction is clamped to [0, 1],
         * so 1.5 gives l1's components. Each component is mixed linearly: start 0.2, stop 0.6,
         * fraction 0.25 gives 0.3.
         */
        fun lerpColor(l: Long, l1: Long, fraction: Float): Long {
            var f = fraction
            val x: ColorSpace = ColorSpaces.x
            val start = Colors.convert(l, x)
            val stop = Colors.convert(l1, x)
            val startC = Colors.alpha(start)
            val startG = Colors.red(start)
            val startF = Colors.green(start)
            val startD = Colors.blue(start)
            val stopC = Colors.alpha(stop)
            val stopG = Colors.red(stop)
            val stopF = Colors.green(stop)
            val stopD = Colors.blue(stop)
            if (f < 0.0f) {
                f = 0.0f
            }
            if (f > 1.0f) {
                f = 1.0f
            }
            val inverse = 1.0f - f
            val mixedF = (stopF * f) + (startF * inverse)
            val mixedD = (stopD * f) + (startD * inverse)
            val mixedC = (f * stopC) + (inverse * startC)
            val s = toHalf((stopG * f) + (startG * inverse))
            val s2 = toHalf(mixedF)
            val s3 = toHalf(mixedD)
            // Layout of the packed result: red half in bits 48–63, green half in 32–47, blue half
            // in 16–31, alpha as 10 bits in 6–15 and the ColorSpaces.x id in bits 0–5. colorOf's
            // non-c branch uses the same layout. Alpha 0.5 becomes (0.5 × 1023 + 0.5).toInt() =
            // 512.
            val packed = ((s2.toLong() and 0xffffL) shl 32) or
                ((s.toLong() and 0xffffL) shl 48) or
                ((s3.toLong() and 0xffffL) shl 16) or
                ((((Math.max(0.0f, Math.min(mixedC, 1.0f)) * 1023.0f) + 0.5f).toInt().toLong() and 0x3ffL) shl 6) or
                (x.c.toLong() and 0x3fL)
            return Colors.convert(packed, Colors.colorSpace(l1))
        }

        // Converts a float to half-precision bits.
        private fun toHalf(value: Float): Int {
            val bits = java.lang.Float.floatToRawIntBits(value)
            val sign = (bits ushr 31)
            // Splits the IEEE 754 single-precision bits into a sign bit, an 8-bit biased exponent
            // and a 23-bit mantissa.
            var exp = (bits ushr 23) and 0xff
            var mant = bits and 0x7fffff
            return when {
                // An all-ones exponent is infinity or NaN. Infinity keeps its sign, and every NaN
                // becomes the single quiet-NaN pattern with mantissa 0x200, so its payload is
                // dropped.
                exp == 0xff -> (sign shl 15) or (0x1f shl 10) or if (mant != 0) 0x200 else 0
                else -> {
                    // Rebiases from the float bias 127 to the half bias 15, a difference of 112.
                    // For example, 1.0f has exponent 127, which becomes 15, so the result is 15
                    // shl 10 = 0x3C00.
                    exp -= 112
                    when {
                        // Too large for a half: infinity with the same sign.
                        exp >= 0x1f -> (sign shl 15) or (0x1f shl 10)
                        // Results with a half exponent at or below 0 are subnormal. When exp is
                        // below -10 even the implicit bit would be shifted out, so only the signed
                        // zero remains.
                        exp <= 0 -> {
                            if (exp < -10) {
                                (sign shl 15)
                            } else {
                                // Restores the implicit leading 1 and shifts by 1 - exp to
                                // denormalize. Adding 0x2000 when bit 12 is set rounds before the
                                // low 13 bits are dropped.
                                mant = mant or 0x800000
                                mant = mant shr (1 - exp)
                                if ((mant and 0x1000) != 0) mant += 0x2000
                                mant = mant shr 13
                                (sign shl 15) or (0 shl 10) or mant
                            }
                        }
                        else -> {
                            // A normal half keeps the top 10 mantissa bits. When the first dropped
                            // bit (0x1000) is set, 1 is added to the combined exponent and
                            // mantissa, so a mantissa carry moves into the exponent. 65536f has
                            // float exponent 143, which becomes 31 and takes the infinity branch
                            // above.
                            mant = mant shr 13
                            if ((bits and 0x1000) != 0) (((exp shl 10) or mant) + 1) or (sign shl 15)
                            else (sign shl 15) or (exp shl 10) or mant
                        }
                    }
                }
            }
        }

        /**
         * The three components pass through p.b and are weighted 0.2126, 0.7152 and 0.0722, the
         * Rec. 709 relative luminance weights. A color outside an RGB model is reported through
         * GraphicsFailures.a first. The result is clamped to [0, 1].
         */
        fun luminance(color: Long): Float {
            val colorSpace = Colors.colorSpace(color)
            if (!BrushBase.modelEquals(colorSpace.b, 12884901888L)) {
                GraphicsFailures.a(
                    "The specified color must be encoded in an RGB color space. The supplied color space is " + BrushBase.modelName(
                        colorSpace.b
                    )
                )
            }
            // The cast relies on the RGB model check above; eotf linearizes each encoded component
            // before weighting.
            val p = (colorSpace as Rgb).eotf
            val b1 = p.b(Colors.red(color))
            val b2 = p.b(Colors.green(color))
            // The three weights sum to 1.0, so three equal linear components c give a luminance of
            // c.
            val f = (p.b(Colors.blue(color)) * 0.0722 + (b2 * 0.7152 + b1 * 0.2126)).toFloat()
            return if (f < 0.0f) {
                0.0f
            } else if (f > 1.0f) {
                1.0f
            } else {
                f
            }
        }

        /**
         * PaddingElement takes start, top, end and bottom in that order, as paddingWithDefaults
         * shows. horizontal therefore fills start and end, and vertical fills top and bottom.
         */
        @JvmStatic
        fun paddingSymmetric(modifier: Modifier, horizontal: Float, vertical: Float): Modifier =
            modifier.then(PaddingElement(horizontal, vertical, horizontal, vertical))

        fun paddingEach(modifier: Modifier, f: Float, f2: Float, f3: Float, f4: Float): Modifier =
            modifier.then(PaddingElement(f, f2, f3, f4))

        /**
         * i is a bit mask of defaulted arguments, one bit per side in the order start, top, end,
         * bottom. A set bit gives 0 for that side. A clear bit gives 6 for start, f for top, f2
         * for end and 28 for bottom. Example: i = 8 gives (6, f, f2, 0), and i = 0 gives (6, f,
         * f2, 28).
         */
        @JvmStatic
        fun paddingWithDefaults(modifier: Modifier, f: Float, f2: Float, i: Int): Modifier {
            val start = if ((i and 1) != 0) 0.0f else 6.0f
            val top = if ((i and 2) != 0) 0.0f else f
            val end = if ((i and 4) != 0) 0.0f else f2
            val bottom = if ((i and 8) == 0) 28.0f else 0.0f
            return paddingEach(modifier, start, top, end, bottom)
        }

        /**
         * Replaces fs with the product of fs2 and fs, indexed row-major as index row × 4 + col.
         * Entry (r, c) is the sum over k of fs2[r*4+k] × fs[k*4+c]. All sixteen products are
         * computed before the first write, because every one of them reads fs. Both arrays need at
         * least 16 entries.
         */
        fun multiplyMatrices(fs: FloatArray, fs2: FloatArray) {
            val u = multiplyRowColumn(fs2, 0, fs, 0)
            val u2 = multiplyRowColumn(fs2, 0, fs, 1)
            val u3 = multiplyRowColumn(fs2, 0, fs, 2)
            val u4 = multiplyRowColumn(fs2, 0, fs, 3)
            val u5 = multiplyRowColumn(fs2, 1, fs, 0)
            val u6 = multiplyRowColumn(fs2, 1, fs, 1)
            val u7 = multiplyRowColumn(fs2, 1, fs, 2)
            val u8 = multiplyRowColumn(fs2, 1, fs, 3)
            val u9 = multiplyRowColumn(fs2, 2, fs, 0)
            val u10 = multiplyRowColumn(fs2, 2, fs, 1)
            val u11 = multiplyRowColumn(fs2, 2, fs, 2)
            val u12 = multiplyRowColumn(fs2, 2, fs, 3)
            val u13 = multiplyRowColumn(fs2, 3, fs, 0)
            val u14 = multiplyRowColumn(fs2, 3, fs, 1)
            val u15 = multiplyRowColumn(fs2, 3, fs, 2)
            val u16 = multiplyRowColumn(fs2, 3, fs, 3)
            // Writing fs any earlier would corrupt the products that come later, since they still
            // read the original fs.
            fs[0] = u
            fs[1] = u2
            fs[2] = u3
            fs[3] = u4
            fs[4] = u5
            fs[5] = u6
            fs[6] = u7
            fs[7] = u8
            fs[8] = u9
            fs[9] = u10
            fs[10] = u11
            fs[11] = u12
            fs[12] = u13
            fs[13] = u14
            fs[14] = u15
            fs[15] = u16
        }

        /**
         * Builds a translation by (f, f2, 0) in the scratch array fs2, then multiplies it into fs
         * in place. Afterwards fs2 still holds the translation matrix.
         */
        fun translate2D(fs: FloatArray, f: Float, f2: Float, fs2: FloatArray) {
            // Units.resetMatrix prepares fs2 before the translation row is computed from its
            // current entries.
            Units.resetMatrix(fs2)
            // The translation row is written only when fs2 has at least 16 entries. Entries 12–15
            // become column-weighted sums of f, f2, 0 and the existing row, so they are computed
            // after the reset.
            if (fs2.size >= 16) {
                val f3 = fs2[0] * f
                val f4 = fs2[4] * f2
                val f5 = ((f3 + f4) + (fs2[8] * 0.0f)) + fs2[12]
                val f6 = fs2[1] * f
                val f7 = fs2[5] * f2
                val f8 = ((f6 + f7) + (fs2[9] * 0.0f)) + fs2[13]
                val f9 = fs2[2] * f
                val f10 = fs2[6] * f2
                val f11 = ((f9 + f10) + (fs2[10] * 0.0f)) + fs2[14]
                val f12 = fs2[3] * f
                val f13 = fs2[7] * f2
                val f14 = ((f12 + f13) + (fs2[11] * 0.0f)) + fs2[15]
                fs2[12] = f5
                fs2[13] = f8
                fs2[14] = f11
                fs2[15] = f14
            }
            // fs becomes fs2 × fs, in the index order described at multiplyMatrices.
            multiplyMatrices(fs, fs2)
        }

        /**
         * The slot is reset to SlotMarkers.EMPTY, the empty marker the composer code compares against, before
         * the comparison, so it is cleared even when the values differ. Identity, not equals,
         * decides the match.
         */
        fun verifySlot(table: Scroller, i: Int, o: Any?) {
            val index = table.g(i)
            val slots = table.c
            val previous = slots[index]
            slots[index] = SlotMarkers.EMPTY
            if (o !== previous) {
                RuntimeChecks.fail("Slot table is out of sync (expected $o, got $previous)")
            }
        }

        /**
         * Assumes list is sorted by Invalidation.location. Starting at the first entry whose offset is at least i,
         * entries are removed while their offset is below i2, so offsets in [i, i2) go. With i2 <=
         * i nothing is removed.
         */
        fun removeBefore(list: MutableList<Any?>, i: Int, i2: Int) {
            var index: Int = binarySearchByOffset(i, list)
            // On a miss, the inverted insertion point is turned back into the index where offset i
            // would be inserted. Example: offsets [2, 5, 9] with i = 4 and i2 = 9 start at index
            // 1, remove 5 and stop at 9, which leaves [2, 9].
            if (index < 0) {
                index = index.inv()
            }
            // Removing at index shifts the next entry into the same place, so index never
            // advances.
            while (index < list.size && (list[index] as Invalidation).location < i2) {
                list.removeAt(index)
            }
        }

        /**
         * Matrix.getValues fills the first nine entries with the 3×3 matrix in row-major order
         * (scaleX, skewX, transX, skewY, scaleY, transY, persp0, persp1, persp2). These are
         * rewritten as a 4×4 matrix in column-major order with an identity z axis. fs needs at
         * least 16 entries.
         */
        fun matrixToFloat4x4(fs: FloatArray, matrix: Matrix) {
            // All nine values are copied into locals first, because writing fs[1] onward would
            // overwrite entries that have not been read yet.
            matrix.getValues(fs)
            val f = fs[0]
            val f2 = fs[1]
            val f3 = fs[2]
            val f4 = fs[3]
            val f5 = fs[4]
            val f6 = fs[5]
            val f7 = fs[6]
            val f8 = fs[7]
            val f9 = fs[8]
            // Column 0 holds (scaleX, skewY, 0, persp0), and translation moves into entries 12 and
            // 13. For a pure translate of (5, 7), fs[12] = 5 and fs[13] = 7.
            fs[0] = f
            fs[1] = f4
            fs[2] = 0.0f
            fs[3] = f7
            fs[4] = f2
            fs[5] = f5
            fs[6] = 0.0f
            fs[7] = f8
            fs[8] = 0.0f
            fs[9] = 0.0f
            fs[10] = 1.0f
            fs[11] = 0.0f
            fs[12] = f3
            fs[13] = f6
            fs[14] = 0.0f
            fs[15] = f9
        }

        /**
         * Splits seconds into whole minutes and the remainder. Examples: 45 gives "45 seconds",
         * 120 gives "2 minutes" and 90 gives "1 minutes 30 seconds". There is no singular form,
         * and 0 gives "0 seconds".
         */
        @JvmStatic
        fun formatDuration(i: Int): String {
            val minutes = i / 60
            val seconds = i % 60
            // For negative input, both / and % truncate toward zero, so -30 gives minutes 0 and
            // "-30 seconds".
            return when {
                minutes == 0 -> "$seconds seconds"
                seconds == 0 -> "$minutes minutes"
                else -> "$minutes minutes $seconds seconds"
            }
        }

        /**
         * After conversion to ColorSpaces.e, the packed word sits in the upper 32 bits, as in
         * colorOf's c() branch. Shifting it down by 32 returns it as an Int.
         */
        fun toSrgbBits(l: Long): Int {
            return (Colors.convert(l, ColorSpaces.e) ushr 32).toInt()
        }

        /**
         * Ids 0 to 15 pass unchanged. ColorSpaces.u always, ColorSpaces.v and ColorSpaces.w below SDK 34, and ColorSpaces.x below SDK
         * 36 collapse to toSrgbBits, whose Int is sign-extended by toLong when alpha is 0x80 or
         * more. Any other id is lowered by one with the upper bits kept, so id 20 becomes 19.
         */
        fun normalizeColorSpace(l: Long): Long {
            val l2 = l and 63L
            val i = l2.toInt()
            return when {
                // The low 6 bits are the color space id. Ids 0 to 15 keep the whole value, bits
                // and all.
                i <= 15 -> l
                i == ColorSpaces.u.c -> toSrgbBits(l).toLong()
                i != ColorSpaces.v.c && i != ColorSpaces.w.c || Build.VERSION.SDK_INT >= 34 -> {
                    if (i == ColorSpaces.x.c && Build.VERSION.SDK_INT < 36) {
                        return toSrgbBits(l).toLong()
                    }
                    (l and 63L.inv()) or (l2 - 1)
                }
                else -> toSrgbBits(l).toLong()
            }
        }

        /**
         * Reads x from the upper 32 bits and y from the lower 32 bits of the packed value, the
         * layout packFloats produces. Equal radii print in the circular form with one value. NaN
         * never equals itself, so any NaN radius prints in the elliptical form.
         */
        fun cornerRadiusToString(l: Long): String {
            val x = java.lang.Float.intBitsToFloat((l shr 32).toInt())
            val y = java.lang.Float.intBitsToFloat(
                (l and 4294967295L).toInt()
            )
            return if (x == y) {
                StringConcat.concat("CornerRadius.circular(", fx.floatToString(x), ")")
            } else {
                "CornerRadius.elliptical(" + fx.floatToString(x) + ", " + fx.floatToString(y) + ")"
            }
        }

        /**
         * Colors in ColorSpaces.x, ColorSpaces.s or ColorSpaces.t are converted to ColorSpaces.e before normalizing; the rest go
         * straight to normalizeColorSpace.
         */
        fun normalizeColorTo(l: Long): Long {
            val i = (l and 63L).toInt()
            return if (i == ColorSpaces.x.c || i == ColorSpaces.s.c || i == ColorSpaces.t.c) {
                normalizeColorSpace(Colors.convert(l, ColorSpaces.e))
            } else {
                normalizeColorSpace(l)
            }
        }

        /**
         * Scales by 100 and rounds to the nearest integer, so 0.456 gives "46%" and 1.005 gives
         * "101%". roundToInt throws for NaN.
         */
        fun formatPercent(f: Float): String {
            return "${(f * 100.0f).roundToInt()}%"
        }

        /**
         * The context value threadState is installed before the block, and the previous value is put back
         * in finally, so it is restored even when the block throws.
         */
        fun withContextAndRun(context: CoroutineContextRef, receiver: Any?, threadState: Any?, block: (Any?, Any?) -> Any?, continuation: ContinuationRef): Any? {
            val previous = gx.updateThreadContext(context, threadState)
            return try {
                val frame = StackFrameContinuation(continuation, context)
                // Checks that block is a two-argument function before the unchecked invoke. The
                // thread context is swapped before this point, so a failing check still runs the
                // finally block.
                Geometry.beforeCheckcastToFunctionOfArity(2, block)
                block.invoke(receiver, frame)
            } finally {
                gx.restoreThreadContext(context, previous)
            }
        }

        /**
         * Calls block directly, with no dispatch, passing receiver and a frame that completes into
         * completion. The return value is whatever block returns, which can be the suspended
         * marker.
         */
        fun callSuspendBlock(block: (Any?, Any?) -> Any?, receiver: Any?, completion: ContinuationRef): Any? {
            val context = completion.getContext()
            // An empty context gets a frame type that carries no context. Any other context is
            // stored in the frame.
            val continuation: BaseContinuationImpl = if (context === EmptyContextRef.INSTANCE) SimpleCoroutineFrame(completion) else SimpleCoroutineContextFrame(completion, context)
            Geometry.beforeCheckcastToFunctionOfArity(2, block)
            return block.invoke(receiver, continuation)
        }

        /**
         * Clamps value into [0, 1] and stores it at fs[i], returning 1. If clamping moved the
         * value by more than 1.05e-6, NaN is stored instead and 0 is returned.
         */
        fun clampAndStore(value: Float, fs: FloatArray, i: Int): Int {
            var f = 0.0f
            if (!(value < 0.0f)) f = value
            if (f > 1.0f) f = 1.0f
            // Example: 1.0000005 lies within tolerance, so 1.0 is stored and 1 returned. 1.5
            // stores NaN and returns 0. A NaN input passes both clamps unchanged and also returns
            // 0.
            if (Math.abs(f - value) > 1.05E-6f) f = Float.NaN
            fs[i] = f
            return if (!f.isNaN()) 1 else 0
        }

        /**
         * Computes the sky state and a frame budget, runs a ticker effect that advances the sky
         * state, derives a Palette from that state, pre-renders a glow sprite and provides the
         * palette to InkAnimationContent. The remembered values below are read in this exact slot
         * order, so adding, removing or reordering one shifts every slot after it.
         */
        fun InkAnimation(
            viewModel: SettingsViewModel,
            clock: (() -> Any?)?,
            composer: Composer,
            changed: Int
        ) {
            composer.startRestartGroup(409380092)
            // viewModel's bits are 4 when it changed and 2 when it did not. The clock bits are
            // forced to 0x30, so clock is never compared against the composer.
            val dirty = changed or (if (composer.changedInstance(viewModel)) 4 else 2) or 0x30
            // shouldExecute can skip only when bit 0 is clear and viewModel is reported unchanged.
            // With 0x30 always set, (dirty and 0x13) is then exactly 18. In the executed branch,
            // clockSource is the remembered CapturelessFunction0 and not the clock argument.
            val clockSource: (() -> Any?)?
            if (composer.shouldExecute(dirty and 1, (dirty and 0x13) != 18)) {
                // Each rememberedValue call reads the next slot. The SlotMarkers.EMPTY identity
                // check marks a slot not yet written on this composition.
                var clockCached = composer.rememberedValue()
                val empty = SlotMarkers.EMPTY
                if (clockCached === empty) {
                    clockCached = CapturelessFunction0(7.toByte())
                    composer.updateRememberedValue(clockCached)
                }
                clockSource = clockCached as () -> Any?
                val view = composer.consume(AndroidCompositionLocals.LocalView) as View
                val context = composer.consume(AndroidCompositionLocals.LocalContext) as Context
                val owner = composer.consume(LocalActivity.a)
                val host = if (owner is HostActivity) owner else null
                val viewChanged = composer.changed(view)
                var frameCached = composer.rememberedValue()
                if (viewChanged || frameCached === empty) {
                    val display: Display? = view.display
                    // The budget is 2E9 divided by the display refresh rate, clamped to [30, 240],
                    // with 60 when there is no display. At 60 Hz that is 33,333,333, at 120 Hz
                    // 16,666,666, and at 300 Hz it is clamped to 240, giving 8,333,333. It is
                    // recomputed whenever view changes.
                    frameCached = (2E9 / ComposeUtils.coerceInFloat(display?.refreshRate ?: 60.0f, 30.0f, 240.0f)).toLong()
                    composer.updateRememberedValue(frameCached)
                }
                val frameBudget = (frameCached as Number).toLong()
                var scaleCached = composer.rememberedValue()
                if (scaleCached === empty) {
                    // Read once from Settings.Global with a default of 1.0 and remembered without
                    // a key. A scale of exactly 0 sets animationsDisabled, and later changes to
                    // the setting are not read again while this slot lives.
                    scaleCached = Settings.Global.getFloat(
                        context.contentResolver,
                        "animator_duration_scale",
                        1.0f
                    ) == 0.0f
                    composer.updateRememberedValue(scaleCached)
                }
                val animationsDisabled = scaleCached as Boolean
                var startCached = composer.rememberedValue()
                if (startCached === empty) {
                    // The start timestamp is taken once from System.nanoTime and shared with the
                    // ticker and the content.
                    startCached = TickSink(System.nanoTime())
                    composer.updateRememberedValue(startCached)
                }
                val startTime = startCached as TickSink
                val phase = viewModel.phase.value as SessionPhase
                var skyCached = composer.rememberedValue()
                if (skyCached === empty) {
                    // The sky state starts from ClockFormat.from applied to the clock's current
                    // time. The state object is created once and handed to both the ticker and the
                    // host effect.
                    skyCached = n30.mutableStateOf(ClockFormat.from(clockSource.invoke() as ZonedDateTime))
                    composer.updateRememberedValue(skyCached)
                }
                val skyState = skyCached as MutableState
                val viewModelDirty = dirty and 0xe
                // The ticker lambda is rebuilt when viewModel or the frame budget changes. (dirty
                // and 0xe) == 4 reuses the caller's changed bit before falling back to
                // changedInstance.
                val restartTicker = (viewModelDirty == 4 || composer.changedInstance(viewModel)) or composer.changed(frameBudget)
                var tickerCached = composer.rememberedValue()
                if (restartTicker || tickerCached === empty) {
                    tickerCached = FrameTicker(startTime, clockSource, viewModel, frameBudget, skyState, null, 0.toByte())
                    composer.updateRememberedValue(tickerCached)
                }
                fx.LaunchedEffect(tickerCached as (Any?, Any?) -> Any?, composer, Unit)
                val inkProgress =
                    AnimateAsState.a(if ((skyState.value as TimeLabel).dark) 1.0f else 0.0f, Geometry.tween(1200, null, 6), "ink", composer)
                val inkValue = (inkProgress.value as Number).toFloat()
                val blend = (skyState.value as TimeLabel).blend
                val depth = (skyState.value as TimeLabel).depth
                val tint = (skyState.value as TimeLabel).glowPalette
                // These checks and the depth slot below must run on every pass even when the
                // palette is not rebuilt, because each one takes its own slot.
                val inputsChanged = composer.changed(inkValue) or composer.changed(blend)
                // The previous depth is kept in its own slot and compared by value; updateValue stores the
                // new one only when it differs or the slot does not yet hold a Double.
                val previousDepth = composer.nextSlot()
                val depthChanged: Boolean = if (previousDepth is Double && depth == previousDepth) {
                    false
                } else {
                    composer.updateValue(depth)
                    true
                }
                // The palette is rebuilt when the ink value, blend, depth or glow palette changes.
                val paletteDirty = depthChanged or inputsChanged or composer.changed(tint)
                var paletteCached = composer.rememberedValue()
                if (paletteDirty || paletteCached === empty) {
                    var base = Palette.DAY
                    val inked = Palette.NIGHT
                    val fraction = (inkProgress.value as Number).toFloat()
                    // A fraction at or below 0 keeps Palette.DAY and one at or above 1 takes
                    // Palette.NIGHT. Anything in between lerps every color field. At fraction 0.5,
                    // each color lies midway in ColorSpaces.x and is returned in NIGHT's color
                    // space.
                    if (!(fraction <= 0.0f)) {
                        if (fraction >= 1.0f) {
                            base = inked
                        } else {
                            base = Palette(
                                lerpColor(base.primary, inked.primary, fraction),
                                lerpColor(base.secondary, inked.secondary, fraction),
                                lerpColor(base.button, inked.button, fraction),
                                lerpColor(base.buttonPressed, inked.buttonPressed, fraction),
                                lerpColor(base.buttonLabel, inked.buttonLabel, fraction),
                                lerpColor(base.sliderPanel, inked.sliderPanel, fraction),
                                lerpColor(base.sliderBorder, inked.sliderBorder, fraction),
                                lerpColor(base.iconButton, inked.iconButton, fraction),
                                lerpColor(base.iconButtonPressed, inked.iconButtonPressed, fraction),
                                lerpColor(base.accent, inked.accent, fraction),
                                lerpColor(base.background, inked.background, fraction),
                                lerpColor(base.glow, inked.glow, fraction),
                                ComposeUtils.lerpPalette(base.glowPalette, inked.glowPalette, fraction),
                                2.29f
                            )
                        }
                    }
                    val blendNow = (skyState.value as TimeLabel).blend
                    // When blend is below 1, the primary color is replaced by a mix of primary
                    // toward secondary at blend. Blend 0.25 moves primary a quarter of the way. A
                    // blend of 1 or more leaves the palette as it is.
                    val blended = if (!(blendNow >= 1.0f)) {
                        Palette.copy(base, lerpColor(base.primary, base.secondary, blendNow), 0L, null, 0.0f, 16381)
                    } else {
                        base
                    }
                    val depthNow = (skyState.value as TimeLabel).depth.toFloat()
                    val tintNow = (skyState.value as TimeLabel).glowPalette
                    // Glow, glow palette and depth always come from the current sky label, so they
                    // override whatever the DAY/NIGHT mix produced for those fields.
                    paletteCached = Palette.copy(blended, 0L, (skyState.value as TimeLabel).glowPalette.glow, tintNow, depthNow, 2047)
                    composer.updateRememberedValue(paletteCached)
                }
                val palette = paletteCached as Palette
                val inkOn = (skyState.value as TimeLabel).dark
                val hostChanged = composer.changedInstance(host)
                var hostEffect = composer.rememberedValue()
                if (hostChanged || hostEffect === empty) {
                    // host is null when the current activity is not a HostActivity. The effect is
                    // rebuilt when the host instance changes and relaunched whenever inkOn flips.
                    hostEffect = ScreenLaunchEffect(host, skyState, null)
                    composer.updateRememberedValue(hostEffect)
                }
                fx.LaunchedEffect(hostEffect as (Any?, Any?) -> Any?, composer, inkOn)
                // The disposable effect's lambda is rebuilt when view or the phase ordinal
                // changes, and the effect itself is keyed on phase.
                val phaseDirty = composer.changedInstance(view) or composer.changed(phase.ordinal)
                var phaseEffect = composer.rememberedValue()
                if (phaseDirty || phaseEffect === empty) {
                    phaseEffect = PairLambda(view, phase, 5.toByte())
                    composer.updateRememberedValue(phaseEffect)
                }
                fx.DisposableEffect(phase, phaseEffect as (Any?) -> Any?, composer)

                val done = phase == SessionPhase.DONE
                val viewModelChanged = viewModelDirty == 4 || composer.changedInstance(viewModel)
                var doneCallback = composer.rememberedValue()
                if (viewModelChanged || doneCallback === empty) {
                    doneCallback = FinishedSessionBack(viewModel, 1.toByte())
                    composer.updateRememberedValue(doneCallback)
                }
                // The back handler is enabled only in the DONE phase. Its callback is rebuilt when
                // viewModel changes.
                gx.BackHandler(done, doneCallback as () -> Any?, composer, 0)
                var imageCached = composer.rememberedValue()
                if (imageCached === empty) {
                    // Renders a 128×128 sprite once, with no key. It is a radial gradient centred
                    // at (64, 64) with radius 64, fading white from full alpha through 0.9, 0.55
                    // and 0.2 to 0 at stops 0, 0.3, 0.55, 0.78 and 1.
                    val created = az0.ImageBitmap(128, 128, 0, 28)
                    imageCached = created
                    val bitmap: Bitmap = created.bitmap
                    val canvas = Canvas(bitmap)
                    val paint = BrushBase.Paint()
                    val centerX = java.lang.Float.floatToRawIntBits(64.0f).toLong()
                    // Packs x into the upper 32 bits and y into the lower 32, the same value
                    // packFloats(64f, 64f) returns.
                    val center = (java.lang.Float.floatToRawIntBits(64.0f).toLong() and 0xffffffffL) or (centerX shl 32)
                    val colors = arrayOfNulls<Colors>(5)
                    val white = Colors.White
                    colors[0] = Colors(white)
                    colors[1] = Colors(Colors.withAlpha(0.9f, white))
                    colors[2] = Colors(Colors.withAlpha(0.55f, white))
                    colors[3] = Colors(Colors.withAlpha(0.2f, white))
                    colors[4] = Colors(Colors.withAlpha(0.0f, white))
                    // The color list and the stop list must have equal lengths, five each here.
                    paint.setShader(fx.RadialGradientShader(center, 64.0f, colors.asList(), listOf(0.0f, 0.3f, 0.55f, 0.78f, 1.0f)))
                    canvas.drawRect(0.0f, 0.0f, 128.0f, 128.0f, paint.a)
                    composer.updateRememberedValue(imageCached)
                }
                val image = imageCached as AndroidImageBitmap
                var qdCached = composer.rememberedValue()
                if (qdCached === empty) {
                    qdCached = GlowPaint()
                    composer.updateRememberedValue(qdCached)
                }
                val glowPaint = qdCached as GlowPaint
                var uoCached = composer.rememberedValue()
                if (uoCached === empty) {
                    uoCached = GlowRect()
                    composer.updateRememberedValue(uoCached)
                }
                val glowRect = uoCached as GlowRect
                // Everything inside InkAnimationContent reads palette through themeLocal. The
                // other captured values are handed to it directly.
                gx.CompositionLocalProvider(
                    BreathingControls.themeLocal.provides(palette),
                    p30.rememberComposableLambda(
                        -401458756,
                        InkAnimationContent(glowRect, glowPaint, image, phase, startTime, animationsDisabled, skyState, viewModel, frameBudget),
                        composer
                    ),
                    composer,
                    56
                )
            } else {
                composer.skipToGroupEnd()
                // When skipped, clockSource is the caller's clock, so the restart block passes the
                // caller's clock back unchanged.
                clockSource = clock
            }
            val scope = composer.endRestartGroup()
            if (scope != null) {
                // The restart block gets the original changed, not dirty, so the next
                // recomposition recomputes every changed-check.
                scope.block = ScreenRestart(3.toByte(), changed, viewModel, clockSource)
            }
        }

        /**
         * Two encodings. When colorSpace.c() is true, the four values become 8-bit channels of an ARGB
         * word in the upper 32 bits, and the lower 32 bits, id included, are zero. Otherwise the
         * three components are clamped to the color space's own per-component minimum and maximum,
         * stored as half floats, with alpha as 10 bits and the id in the low 6 bits.
         */
        fun colorOf(f: Float, f2: Float, f3: Float, f4: Float, colorSpace: ColorSpace): Long {
            // c() selects the compact 8-bit encoding. Each channel is clamped to [0, 1] and
            // rounded as x × 255 + 0.5. Example: (0.5, 1, 0, 1) gives alpha 255, red 128, green
            // 255 and blue 0, which is 0xFF80FF00 shifted left 32.
            if (colorSpace.c()) {
                var alpha = f4
                if (alpha < 0.0f) {
                    alpha = 0.0f
                }
                val alphaBits = ((if (alpha > 1.0f) 1.0f else alpha) * 255.0f + 0.5f).toInt() shl 24
                var red = f
                if (red < 0.0f) {
                    red = 0.0f
                }
                val withRed = alphaBits or (((if (red > 1.0f) 1.0f else red) * 255.0f + 0.5f).toInt() shl 16)
                var green = f2
                if (green < 0.0f) {
                    green = 0.0f
                }
                val withGreen = withRed or (((if (green > 1.0f) 1.0f else green) * 255.0f + 0.5f).toInt() shl 8)
                var blue = 0.0f
                if (!(f3 < 0.0f)) {
                    blue = f3
                }
                return (withGreen or ((if (!(blue > 1.0f)) blue else 1.0f) * 255.0f + 0.5f).toInt()).toLong() shl 32
            }
            // An id of -1 is reported through GraphicsFailures.a. The id is then masked to 6 bits
            // when it is packed.
            val id: Int = colorSpace.c
            if (id == -1) {
                GraphicsFailures.a("Unknown color space, please use a color space in ColorSpaces")
            }
            // b(k) and a(k) give the lower and upper bound for component k. Each component is
            // raised to b(k), then lowered to a(k), before the half conversion.
            var first = colorSpace.b(0)
            val firstMax = colorSpace.a(0)
            if (!(f < first)) {
                first = f
            }
            val firstHalf = toHalf(if (!(first > firstMax)) first else firstMax)
            var second = colorSpace.b(1)
            val secondMax = colorSpace.a(1)
            if (!(f2 < second)) {
                second = f2
            }
            val secondHalf = toHalf(if (!(second > secondMax)) second else secondMax)
            var third = colorSpace.b(2)
            val thirdMax = colorSpace.a(2)
            if (!(f3 < third)) {
                third = f3
            }
            val thirdHalf = toHalf(if (!(third > thirdMax)) third else thirdMax)
            var alpha = 0.0f
            if (!(f4 < 0.0f)) {
                alpha = f4
            }
            // Alpha alone is clamped to [0, 1] regardless of the color space, then stored as 10
            // bits: 1.0 becomes 1023 and 0 becomes 0.
            return (id.toLong() and 0x3fL) or
                ((firstHalf.toLong() and 0xffffL) shl 48) or
                ((secondHalf.toLong() and 0xffffL) shl 32) or
                ((thirdHalf.toLong() and 0xffffL) shl 16) or
                ((((if (!(alpha > 1.0f)) alpha else 1.0f) * 1023.0f + 0.5f).toInt().toLong() and 0x3ffL) shl 6)
        }

        /**
         * Moves the low 32 bits into the high half. Any bits already in the high half are lost.
         */
        fun toHighBits(l: Long): Long {
            return l shl 32
        }

        /**
         * Builds a full-screen box inside the safe-drawing insets and fills it with
         * ContentLayerContent, using the theme palette and the effective pattern id.
         */
        fun ContentLayer(
            viewModel: SettingsViewModel,
            time: State,
            composer: Composer,
            changed: Int
        ) {
            composer.startRestartGroup(459533745)
            // Only viewModel is compared against the composer. time enters the dirty mask only
            // through the bits the caller passes in changed.
            val dirty = (if (composer.changedInstance(viewModel)) 4 else 2) or changed
            if (composer.shouldExecute(dirty and 1, (dirty and 0x13) != 18)) {
                val palette = composer.consume(BreathingControls.themeLocal) as Palette
                // currentPlan may be null when no session is running. The pattern id falls back as
                // described below.
                val session = viewModel.currentPlan()
                val pattern = session?.timeline
                // The running session's pattern id wins; with no session or no pattern, viewModel.cycles.get()
                // is used.
                val patternId = if (session != null && pattern != null) pattern.cycles else viewModel.cycles.get()
                // The modifier fills the screen, then pads by safe-drawing insets. The content
                // lambda is rebuilt each pass with the current values.
                p30.BoxWithConstraints(
                    BrushBase.windowInsetsPadding(gx.fillMaxSize, Units.safeDrawing(composer)),
                    null,
                    p30.rememberComposableLambda(-2000798457, ContentLayerContent(time, palette, patternId, viewModel), composer),
                    composer,
                    3072,
                    6
                )
            } else {
                composer.skipToGroupEnd()
            }
            val scope = composer.endRestartGroup()
            if (scope != null) {
                // Byte 1 selects this composable inside LayerRestart. ControlRow passes 0 to the
                // same class.
                scope.block = LayerRestart(viewModel, time, changed, 1.toByte())
            }
        }

        /**
         * Stores f's raw bits in the upper 32 bits and f2's in the lower 32. Masking f2 with
         * 0xFFFFFFFF stops a negative f2 from sign-extending over f. cornerRadiusToString reads
         * values back in this layout.
         */
        fun packFloats(f: Float, f2: Float): Long {
            return (java.lang.Float.floatToRawIntBits(f).toLong() shl 32) or (java.lang.Float.floatToRawIntBits(f2).toLong() and 4294967295L)
        }

        /**
         * Lays out the main control surface. It keeps two saveable flags, a shared ScreenHost that
         * receives layout callbacks and pointer input, and a back handler that is active while
         * expanded is true.
         */
        fun ControlRow(
            viewModel: SettingsViewModel,
            time: State,
            composer: Composer,
            changed: Int
        ) {
            composer.startRestartGroup(1402587636)
            // Only viewModel has its own changed-check, and time's bits come only from changed, as
            // in ContentLayer.
            val dirty = (if (composer.changedInstance(viewModel)) 4 else 2) or changed
            if (composer.shouldExecute(dirty and 1, (dirty and 0x13) != 18)) {
                val palette = composer.consume(BreathingControls.themeLocal) as Palette

                var patternsCached = composer.rememberedValue()
                val empty = SlotMarkers.EMPTY
                if (patternsCached === empty) {
                    // The first six ids of SessionTimeline.CYCLE_CHOICES are copied once, so SessionTimeline.CYCLE_CHOICES must hold at least six.
                    val ids = ArrayList<Any?>(6)
                    patternsCached = ids
                    for (index in 0 until 6) {
                        ids.add(SessionTimeline.CYCLE_CHOICES[index])
                    }
                    composer.updateRememberedValue(patternsCached)
                }
                val patternIds = patternsCached as List<*>
                // Both rememberSaveable calls below receive an empty key array, so their values
                // are never reset by keys. They survive recreation through gx.autoSaver and start
                // from the remembered initializer lambdas.
                val noKeys = arrayOfNulls<Any>(0)
                var expandedInit = composer.rememberedValue()
                if (expandedInit === empty) {
                    expandedInit = CapturelessFunction0(8.toByte())
                    composer.updateRememberedValue(expandedInit)
                }
                val expandedInitializer = expandedInit as () -> Any?
                val keys = Arrays.copyOf(noKeys, 0)
                val saver = gx.autoSaver
                // expanded is read twice below, once for rememberUpdatedState and once for the
                // back handler. Both reads take place in this composition, so state changes
                // trigger recomposition here.
                val expanded = l10.rememberSaveable(keys, saver, expandedInitializer, composer, 3456) as MutableState
                val expandedValue = expanded.value as Boolean
                // latestExpanded is the holder the pointer handler reads, so gesture code sees the
                // newest expanded value without waiting for a rebuild.
                val latestExpanded = n30.rememberUpdatedState(expandedValue, composer)
                val noKeys2 = arrayOfNulls<Any>(0)
                var secondInit = composer.rememberedValue()
                if (secondInit === empty) {
                    secondInit = CapturelessFunction0(9.toByte())
                    composer.updateRememberedValue(secondInit)
                }
                val secondInitializer = secondInit as () -> Any?
                val secondState = l10.rememberSaveable(Arrays.copyOf(noKeys2, 0), saver, secondInitializer, composer, 3456) as MutableState

                var interactionCached = composer.rememberedValue()
                if (interactionCached === empty) {
                    interactionCached = ScreenHost()
                    composer.updateRememberedValue(interactionCached)
                }
                val interaction = interactionCached as ScreenHost

                val expandedNow = expanded.value as Boolean

                // The collapse callback is rebuilt only when the expanded state object changes,
                // not when its value changes.
                val expandedChanged = composer.changed(expanded)
                var collapseCallback = composer.rememberedValue()
                if (expandedChanged || collapseCallback === empty) {
                    collapseCallback = StateToggle(expanded, 4.toByte())
                    composer.updateRememberedValue(collapseCallback)
                }
                // The back handler is enabled while expanded is true, and it invokes StateToggle
                // over expanded.
                gx.BackHandler(expandedNow, collapseCallback as () -> Any?, composer, 0)

                val base = gx.fillMaxSize
                val interactionChanged = composer.changedInstance(interaction)
                var nodeCallback = composer.rememberedValue()
                if (interactionChanged || nodeCallback === empty) {
                    nodeCallback = HostAction(interaction, 0.toByte())
                    composer.updateRememberedValue(nodeCallback)
                }
                // Layout coordinates reach interaction through HostAction. The same ScreenHost is
                // then passed to the pointer handler and the content, so all three share it.
                val withCallback = az0.onGloballyPositioned(base, nodeCallback as (Any?) -> Any?)

                // The pointer handler is rebuilt when any of its three captured objects changes.
                val pointerDirty = composer.changed(latestExpanded) or composer.changedInstance(interaction) or composer.changed(expanded)
                var pointerHandler = composer.rememberedValue()
                if (pointerDirty || pointerHandler === empty) {
                    pointerHandler = HomePointerInput(interaction, latestExpanded, expanded)
                    composer.updateRememberedValue(pointerHandler)
                }
                // Modifier order: fill the screen, report global position, take pointer input,
                // then pad by safe-drawing insets. Pointer input therefore covers the whole
                // screen, including the inset area.
                val rowModifier = BrushBase.windowInsetsPadding(SuspendingPointerInputFilter.pointerInput(withCallback, pointerHandler as PointerInputEventHandler), Units.safeDrawing(composer))
                p30.BoxWithConstraints(
                    rowModifier,
                    null,
                    p30.rememberComposableLambda(-1057744566, BreatheScreenContent(secondState, viewModel, time, palette, patternIds, expanded, interaction), composer),
                    composer, 3072, 6
                )
            } else {
                composer.skipToGroupEnd()
            }
            val scope = composer.endRestartGroup()
            if (scope != null) {
                // Byte 0 tells the shared LayerRestart to call ControlRow.
                scope.block = LayerRestart(viewModel, time, changed, 0.toByte())
            }
        }

        /**
         * A null value is replaced by p30.NULL, the same sentinel awaitFirst uses for no element, so
         * the wrapped value is never null.
         */
        fun wrapOrSentinel(o: Any?): StateFlowImpl {
            // Identity comparisons against p30.NULL let later code tell an explicit null apart
            // from a real value.
            return StateFlowImpl(o ?: p30.NULL)
        }

        /**
         * Drives the running-session overlay. It dims while the plan is paused, derives step
         * values from plan, time and offset, and wires two back handlers and an end-of-session
         * effect into PauseDimOverlayContent.
         */
        fun PauseDimOverlay(
            viewModel: SettingsViewModel,
            plan: SessionPlan,
            time: State,
            offset: Long,
            composer: Composer,
            changed: Int
        ) {
            composer.startRestartGroup(-386789575)
            // Changed bits: viewModel 4/2, plan 32/16, offset 2048/1024. time has no check, so its
            // bits in 0x380 come only from changed.
            val dirty = changed or (if (composer.changedInstance(viewModel)) 4 else 2) or (if (composer.changed(plan)) 32 else 16) or (if (composer.changed(
                    offset
                )
            ) 2048 else 1024)
            // Skipping requires bit 0 clear and viewModel, plan and offset reported unchanged,
            // plus bit 0x80 for time, which only the caller can set. The masked value must equal
            // 0x492, that is 1170.
            if (composer.shouldExecute(dirty and 1, (dirty and 0x493) != 1170)) {
                val palette = composer.consume(BreathingControls.themeLocal) as Palette
                var gateCached = composer.rememberedValue()
                val empty = SlotMarkers.EMPTY
                if (gateCached === empty) {
                    gateCached = StepRingPaint()
                    composer.updateRememberedValue(gateCached)
                }
                val gateState = gateCached as StepRingPaint
                val pattern = plan.timeline
                // The plan counts as paused exactly when pausedAt is non-null. That one flag
                // drives both the dim target and the paused argument passed to the content.
                val paused = plan.pausedAt != null
                // Dims to 0.45 while paused, that is while plan.pausedAt is set, over 350 ms.
                val dim = AnimateAsState.a(if (paused) 0.45f else 1.0f, Geometry.tween(350, null, 6), "pause dim", composer)
                val sessionDirty = dirty and 0x70
                var firstCached = composer.rememberedValue()
                // A dirty value of 32 means plan changed since the last pass. Every derived value
                // here is rebuilt only then, with time and offset captured at that time.
                if (sessionDirty == 32 || firstCached === empty) {
                    // Derived states rebuild lazily from the snapshot state they read. This one
                    // and the next read pattern, plan, time and offset through PlanDerivedValues
                    // with selectors 0 and 1, so they update as time's value changes without
                    // recomposition.
                    firstCached = DerivedSnapshotState(PlanDerivedValues(pattern, plan, time, offset, 0.toByte()))
                    composer.updateRememberedValue(firstCached)
                }
                val firstDerived = firstCached as State
                var secondCached = composer.rememberedValue()
                if (sessionDirty == 32 || secondCached === empty) {
                    secondCached = DerivedSnapshotState(PlanDerivedValues(pattern, plan, time, offset, 1.toByte()))
                    composer.updateRememberedValue(secondCached)
                }
                val secondDerived = secondCached as State
                var thirdCached = composer.rememberedValue()
                if (sessionDirty == 32 || thirdCached === empty) {
                    // The third, fourth, fifth and seventh derived states depend only on
                    // firstDerived, with StepDerivedValues selectors 0 to 3. They update whenever
                    // firstDerived does.
                    thirdCached = DerivedSnapshotState(StepDerivedValues(firstDerived, 0.toByte()))
                    composer.updateRememberedValue(thirdCached)
                }
                val thirdDerived = thirdCached as State
                var fourthCached = composer.rememberedValue()
                if (sessionDirty == 32 || fourthCached === empty) {
                    fourthCached = DerivedSnapshotState(StepDerivedValues(firstDerived, 1.toByte()))
                    composer.updateRememberedValue(fourthCached)
                }
                val fourthDerived = fourthCached as State
                var fifthCached = composer.rememberedValue()
                if (sessionDirty == 32 || fifthCached === empty) {
                    fifthCached = DerivedSnapshotState(StepDerivedValues(firstDerived, 2.toByte()))
                    composer.updateRememberedValue(fifthCached)
                }
                val fifthDerived = fifthCached as State
                var sixthCached = composer.rememberedValue()
                if (sessionDirty == 32 || sixthCached === empty) {
                    // The sixth derived state combines firstDerived with the pattern captured when
                    // the plan last changed.
                    sixthCached = DerivedSnapshotState(TwoCaptureFunction0(firstDerived, pattern, 5.toByte()))
                    composer.updateRememberedValue(sixthCached)
                }
                val sixthDerived = sixthCached as State
                var seventhCached = composer.rememberedValue()
                if (sessionDirty == 32 || seventhCached === empty) {
                    seventhCached = DerivedSnapshotState(StepDerivedValues(firstDerived, 3.toByte()))
                    composer.updateRememberedValue(seventhCached)
                }
                val seventhDerived = seventhCached as State
                var firstFlagCached = composer.rememberedValue()
                // Both flags start false and are remembered without a key, so they keep their
                // values across plan changes.
                if (firstFlagCached === empty) {
                    firstFlagCached = n30.mutableStateOf(false)
                    composer.updateRememberedValue(firstFlagCached)
                }
                val firstFlag = firstFlagCached as MutableState
                var secondFlagCached = composer.rememberedValue()
                if (secondFlagCached === empty) {
                    secondFlagCached = n30.mutableStateOf(false)
                    composer.updateRememberedValue(secondFlagCached)
                }
                val secondFlag = secondFlagCached as MutableState
                val firstFlagValue = firstFlag.value as Boolean
                // EndSessionEffect captures both flags. Passing firstFlagValue as the key
                // relaunches it every time firstFlag flips.
                var flagEffect = composer.rememberedValue()
                if (flagEffect === empty) {
                    flagEffect = EndSessionEffect(secondFlag, firstFlag, null, 0.toByte())
                    composer.updateRememberedValue(flagEffect)
                }
                fx.LaunchedEffect(flagEffect as (Any?, Any?) -> Any?, composer, firstFlagValue)
                // (dirty and 0xE) == 4 reuses the caller's changed bit for viewModel before
                // checking changedInstance.
                val viewModelChanged = (dirty and 0xE) == 4 || composer.changedInstance(viewModel)
                var backCached = composer.rememberedValue()
                if (viewModelChanged || backCached === empty) {
                    backCached = StatefulFunction0(viewModel, firstFlag, secondFlag, 1.toByte())
                    composer.updateRememberedValue(backCached)
                }
                // onBack, built from viewModel and both flags, backs the handler registered next,
                // which is enabled only while the phase is SESSION. The same callback is also
                // passed to the content.
                val onBack = backCached as () -> Any?
                gx.BackHandler((viewModel.phase.value as SessionPhase) == SessionPhase.SESSION, onBack, composer, 0)
                var maskCached = composer.rememberedValue()
                if (maskCached === empty) {
                    maskCached = n30.mutableStateOf(false)
                    composer.updateRememberedValue(maskCached)
                }
                val maskState = maskCached as MutableState
                val maskVisible = maskState.value as Boolean
                var maskCallback = composer.rememberedValue()
                if (maskCallback === empty) {
                    maskCallback = StateToggle(maskState, 0.toByte())
                    composer.updateRememberedValue(maskCallback)
                }
                // A second handler is enabled while maskState is true, and it runs StateToggle
                // over maskState.
                gx.BackHandler(maskVisible, maskCallback as () -> Any?, composer, 48)
                // 3078 and 6 are the changed and default masks this BoxWithConstraints call passes
                // through.
                p30.BoxWithConstraints(
                    gx.fillMaxSize, null,
                    p30.rememberComposableLambda(
                        -1312777713,
                        PauseDimOverlayContent(
                            dim,
                            plan,
                            time,
                            offset,
                            gateState,
                            pattern,
                            palette,
                            paused,
                            viewModel,
                            fourthDerived,
                            seventhDerived,
                            secondDerived,
                            thirdDerived,
                            fifthDerived,
                            onBack,
                            firstFlag,
                            maskState,
                            firstDerived,
                            sixthDerived
                        ),
                        composer
                    ),
                    composer, 3078, 6
                )
            } else {
                composer.skipToGroupEnd()
            }
            val scope = composer.endRestartGroup()
            if (scope != null) {
                scope.block = PauseDimOverlayRestart(viewModel, plan, time, offset, changed)
            }
        }

        /**
         * Takes the step at the plan position for the current time plus offset. Its progress is
         * scaled by 1/0.35 and clamped to [0, 1], so the ease completes in the first 35% of the
         * step.
         */
        fun computeEasedFraction(timeline: SessionTimeline, plan: SessionPlan, time: State, offset: Long): Float {
            val progress = ComposeUtils.coerceInDouble(
                timeline.stepAt(plan.positionAt((time.value as Number).toLong() + offset)).progress / 0.35,
                0.0,
                1.0
            )
            // Smoothstep 3p² − 2p³. Examples: step progress 0.175 gives p = 0.5 and a result of
            // 0.5. Progress 0.07 gives p = 0.2 and (3 − 0.4) × 0.04 = 0.104. Progress of 0.35 or
            // more gives 1.
            return ((3.0 - (2.0 * progress)) * (progress * progress)).toFloat()
        }

        /**
         * Draws a rounded, bordered panel. With no voice volume it shows one row: icon, tone
         * slider, icon. Otherwise it shows a column of labeled Tone and Voice rows. Every slider
         * change goes through a shared counter that relaunches the onAdjust effect.
         */
        fun VolumeSliders(
            toneVolume: Float,
            onToneChange: (Any?) -> Any?,
            voiceVolume: Float?,
            onVoiceChange: (Any?) -> Any?,
            onAdjust: () -> Any?,
            modifier: Modifier,
            composer: Composer,
            changed: Int
        ) {
            // The four node setters are applied in a fixed order for each layout node emitted
            // below: measure policy, composition locals, key hash, init, then modifier.
            val q = UiDefaults.modifierSetter
            val r = UiDefaults.keyHashSetter
            val s = UiDefaults.localsSetter
            val t = UiDefaults.measurePolicySetter
            val rowAlignment = UiDefaults.CenterVertically
            composer.startRestartGroup(-884626354)
            // onAdjust has no dirty bit. It reaches the effect only through n30.rememberUpdatedState(onAdjust), and
            // the effect is rebuilt when that holder changes.
            val dirty = changed or (if (composer.changed(toneVolume)) 4 else 2) or (if (composer.changedInstance(onToneChange)) 32 else 16) or (if (composer.changed(
                    voiceVolume
                )
            ) 256 else 128) or (if (composer.changedInstance(onVoiceChange)) 2048 else 1024) or (if (composer.changed(modifier)) 131072 else 65536)
            // Changed bits: toneVolume 4/2, onToneChange 32/16, voiceVolume 256/128, onVoiceChange
            // 2048/1024, modifier 131072/65536. The skip test needs 0x12492, which includes
            // onAdjust's 0x2000 bit, and only the caller can set that bit.
            if (composer.shouldExecute(dirty and 1, (0x12493 and dirty) != 74898)) {
                val palette = composer.consume(BreathingControls.themeLocal) as Palette
                var counterCached = composer.rememberedValue()
                val empty = SlotMarkers.EMPTY
                if (counterCached === empty) {
                    // counter is one remembered IntCell, shared by every slider callback below.
                    counterCached = IntCell(0)
                    composer.updateRememberedValue(counterCached)
                }
                val counter = counterCached as IntCell
                // The holder is handed to the effect so a later onAdjust can be invoked without
                // relaunching the effect.
                val latestOnAdjust = n30.rememberUpdatedState(onAdjust, composer)

                val counterValue = counter.get()

                val adjustChanged = composer.changed(latestOnAdjust)
                var adjustEffect = composer.rememberedValue()
                if (adjustChanged || adjustEffect === empty) {
                    adjustEffect = VolumeAdjustEffect(latestOnAdjust, null, 0.toByte())
                    composer.updateRememberedValue(adjustEffect)
                }
                // The effect is keyed on the counter value read during this composition. It
                // relaunches when a later pass sees a different count.
                fx.LaunchedEffect(adjustEffect as (Any?, Any?) -> Any?, composer, counterValue)

                // All four corners use 22 dp. The modifier order clips to the shape, paints
                // sliderPanel, then draws a sliderBorder border on the same shape.
                val cornerSize = DpCornerSize(22.0f)
                val shape = RoundedCornerShape(cornerSize, cornerSize, cornerSize, cornerSize)
                val background = az0.background(p30.clip(modifier, shape), palette.sliderPanel)
                val borderColor = palette.sliderBorder
                val border = SolidColor(borderColor)
                val framed = background.then(BorderModifierNodeElement(border, shape))
                val plain = ModifierCompanion.INSTANCE
                // The branches open replace groups with different keys, 16229982 and 16777163, so
                // switching between a null and a non-null voiceVolume replaces the whole subtree
                // instead of reusing its slots.
                if (voiceVolume == null) {
                    composer.startReplaceGroup(16229982)
                    val padded = paddingSymmetric(framed, 14.0f, 4.0f)

                    val measurePolicy = Rows.rowMeasurePolicy(rowAlignment, composer, 48)
                    val hashCode = java.lang.Long.hashCode(composer.compoundKeyHash)
                    val localMap = composer.getCurrentCompositionLocalMap()
                    val materialized = BrushBase.materialize(composer, padded)
                    // When inserting, a new node is created, and otherwise the existing one is
                    // reused. Every set call must follow this order, and it is closed by
                    // composer.end(true).
                    composer.startNode()
                    if (composer.inserting) composer.createNode() else composer.useNode()
                    NodeUpdater.set(t, composer, measurePolicy)
                    NodeUpdater.set(s, composer, localMap)
                    NodeUpdater.set(r, composer, hashCode)
                    NodeUpdater.init(composer)
                    NodeUpdater.set(q, composer, materialized)

                    val leadingModifier = gx.size(plain, 18.0f)
                    val paletteChanged = composer.changed(palette)
                    var leadingDraw = composer.rememberedValue()
                    if (paletteChanged || leadingDraw === empty) {
                        leadingDraw = IconDrawings(palette, 0.toByte())
                        composer.updateRememberedValue(leadingDraw)
                    }
                    Geometry.drawArea(leadingModifier, leadingDraw as (Any?) -> Any?, composer, 6)

                    // (dirty and 0x70) == 32 means onToneChange changed, and only then is the tone
                    // callback rebuilt.
                    val toneChanged = (dirty and 0x70) == 32
                    var toneCallback = composer.rememberedValue()
                    if (toneChanged || toneCallback === empty) {
                        toneCallback = VolumeSliderChange(onToneChange, counter, 0.toByte())
                        composer.updateRememberedValue(toneCallback)
                    }
                    // The tone slider gets the caller's tone bits plus 0x180, so VolumeSlider
                    // trusts them and never compares its modifier. The defaults value 8 makes its
                    // label "Volume". It is 180 wide with 8 of horizontal padding.
                    VolumeSlider(
                        toneVolume,
                        toneCallback as (Any?) -> Any?,
                        gx.width(paddingSymmetric(plain, 8.0f, 0.0f), 180.0f),
                        null,
                        composer,
                        (dirty and 0xE) or 0x180,
                        8
                    )

                    val trailingModifier = gx.size(plain, 18.0f)
                    val paletteChanged2 = composer.changed(palette)
                    var trailingDraw = composer.rememberedValue()
                    if (paletteChanged2 || trailingDraw === empty) {
                        trailingDraw = IconDrawings(palette, 1.toByte())
                        composer.updateRememberedValue(trailingDraw)
                    }
                    Geometry.drawArea(trailingModifier, trailingDraw as (Any?) -> Any?, composer, 6)
                    // end(true) closes the row node. end(false) closes the 16229982 replace group.
                    composer.end(true)
                    composer.end(false)
                } else {
                    // In this branch voiceVolume is non-null, so the Number cast inside the loop
                    // succeeds for both rows.
                    composer.startReplaceGroup(16777163)
                    val padded = paddingEach(framed, 18.0f, 6.0f, 14.0f, 6.0f)

                    val columnPolicy = ColumnPolicies.create(Geometry.Top, UiDefaults.Start, composer, 0)
                    val hashCode = java.lang.Long.hashCode(composer.compoundKeyHash)
                    val localMap = composer.getCurrentCompositionLocalMap()
                    val materialized = BrushBase.materialize(composer, padded)
                    composer.startNode()
                    if (composer.inserting) composer.createNode() else composer.useNode()
                    NodeUpdater.set(t, composer, columnPolicy)
                    NodeUpdater.set(s, composer, localMap)
                    NodeUpdater.set(r, composer, hashCode)
                    NodeUpdater.init(composer)
                    NodeUpdater.set(q, composer, materialized)
                    composer.startReplaceGroup(-1968311748)
                    // Each pass through the loop emits the same slots in the same order. The list
                    // always holds exactly two rows, so the slot layout stays stable.
                    val rows = listOf(Triple("Tone", toneVolume, onToneChange), Triple("Voice", voiceVolume, onVoiceChange))
                    for (row in rows) {
                        val label = row.first as String
                        val volume = (row.second as Number).toFloat()
                        // Each iteration opens a row node with the same order of setter calls as
                        // the outer node.
                        val onChange = row.third as (Any?) -> Any?
                        val rowPolicy = Rows.rowMeasurePolicy(rowAlignment, composer, 48)
                        val rowHashCode = java.lang.Long.hashCode(composer.compoundKeyHash)
                        val rowLocalMap = composer.getCurrentCompositionLocalMap()
                        val rowModifier = BrushBase.materialize(composer, plain)
                        composer.startNode()
                        if (composer.inserting) composer.createNode() else composer.useNode()
                        NodeUpdater.set(t, composer, rowPolicy)
                        NodeUpdater.set(s, composer, rowLocalMap)
                        NodeUpdater.set(r, composer, rowHashCode)
                        NodeUpdater.init(composer)
                        NodeUpdater.set(q, composer, rowModifier)

                        val labelModifier = gx.width(plain, 52.0f)
                        // Each row has its own remembered action. clearAndSetSemantics hides the
                        // label text's own semantics, so accessibility reads the slider's label,
                        // such as "Tone volume".
                        var semanticsCached = composer.rememberedValue()
                        if (semanticsCached === empty) {
                            semanticsCached = ConstantAction(14.toByte())
                            composer.updateRememberedValue(semanticsCached)
                        }
                        // Labels are 52 wide and drawn in palette.secondary at 14 sp.
                        p30.BasicText(
                            label, SemanticsModifiers.clearAndSetSemantics(labelModifier, semanticsCached as (Any?) -> Any?),
                            TextLook(palette.secondary, Units.sp(14), null, 0L, 16777212), 0, false, 0, 0,
                            null, composer, 0, 1016
                        )

                        val onChangeChanged = composer.changed(onChange)
                        var sliderCallback = composer.rememberedValue()
                        if (onChangeChanged || sliderCallback === empty) {
                            sliderCallback = VolumeSliderChange(onChange, counter, 1.toByte())
                            composer.updateRememberedValue(sliderCallback)
                        }
                        // The slider label is the row label plus " volume", for example "Voice
                        // volume". 384 is 0x180, so the modifier is not compared. value and
                        // onChange are still compared inside.
                        VolumeSlider(volume, sliderCallback as (Any?) -> Any?, gx.width(plain, 180.0f), label + " volume", composer, 384, 0)
                        composer.end(true)
                    }
                    // Closes, in order, the loop's replace group, the column node and the 16777163
                    // replace group.
                    composer.end(false)
                    composer.end(true)
                    composer.end(false)
                }
            } else {
                composer.skipToGroupEnd()
            }
            val scope = composer.endRestartGroup()
            if (scope != null) {
                scope.block = VolumeSlidersRestart(toneVolume, onToneChange, voiceVolume, onVoiceChange, onAdjust, modifier, changed)
            }
        }

        /**
         * Draws a 40-high track in a Box with two pointer-input handlers, one for taps and one for
         * drags, plus slider semantics. Its changed bits are 0xE for value, 0x70 for onChange,
         * 0x380 for modifier and 0x1C00 for the label.
         */
        fun VolumeSlider(
            value: Float,
            onChange: (Any?) -> Any?,
            modifier: Modifier,
            s: String?,
            composer: Composer,
            changed: Int,
            defaults: Int
        ) {
            composer.startRestartGroup(-136334681)
            var dirty: Int
            // Bits the caller already set in changed are taken as given and not checked again against
            // the composer.
            if ((changed and 0x6) == 0) {
                dirty = (if (composer.changed(value)) 4 else 2) or changed
            } else {
                dirty = changed
            }
            // Like the value bits, onChange and modifier are compared only when the caller passed
            // 0 in their bit pair.
            if ((changed and 0x30) == 0) {
                dirty = dirty or if (composer.changedInstance(onChange)) 32 else 16
            }
            if ((changed and 0x180) == 0) {
                dirty = dirty or if (composer.changed(modifier)) 256 else 128
            }
            // Bit 8 of defaults marks the label as defaulted.
            val labelDefault = defaults and 8
            var label = s
            // A defaulted label is marked static with 0xC00 and is set to "Volume" only when
            // composing. The restart lambda passes label and defaults on, so the default is applied
            // again.
            if (labelDefault != 0) {
                // 0xC00 sets both label bits, so a defaulted label never counts as changed.
                dirty = dirty or 0xC00
            } else if ((changed and 0xC00) == 0) {
                dirty = dirty or if (composer.changed(s)) 2048 else 1024
            }
            // The skip test needs value, onChange, modifier and label all unchanged: the 0x493
            // mask must equal 0x492.
            if (composer.shouldExecute(dirty and 1, (dirty and 0x493) != 1170)) {
                if (labelDefault != 0) {
                    label = "Volume"
                }
                val palette = composer.consume(BreathingControls.themeLocal) as Palette
                // Both gesture handlers read onChange through this holder, so they call the newest
                // onChange even when they are not rebuilt.
                val latestOnChange = n30.rememberUpdatedState(onChange, composer)
                val sized = gx.height(modifier, 40.0f)
                val changed1 = composer.changed(latestOnChange)
                var tapHandler = composer.rememberedValue()
                val empty = SlotMarkers.EMPTY
                if (changed1 || tapHandler === empty) {
                    // Selector 1 is the tap handler and selector 2 the drag handler. They are
                    // separate pointer-input modifiers chained on the sized modifier.
                    tapHandler = VolumeSliderPointerInput(latestOnChange, 1.toByte())
                    composer.updateRememberedValue(tapHandler)
                }
                val withTap = SuspendingPointerInputFilter.pointerInput(sized, tapHandler as PointerInputEventHandler)
                val changed2 = composer.changed(latestOnChange)
                var dragHandler = composer.rememberedValue()
                if (changed2 || dragHandler === empty) {
                    dragHandler = VolumeSliderPointerInput(latestOnChange, 2.toByte())
                    composer.updateRememberedValue(dragHandler)
                }
                val withDrag = SuspendingPointerInputFilter.pointerInput(withTap, dragHandler as PointerInputEventHandler)
                val valueDirty = dirty and 0xE
                // Semantics are rebuilt when the label changed (0x800 within 0x1C00), the value
                // changed (4) or the onChange holder changed.
                val semanticsDirty = ((dirty and 0x1C00) == 2048) or (valueDirty == 4) or composer.changed(latestOnChange)
                var semanticsCached = composer.rememberedValue()
                if (semanticsDirty || semanticsCached === empty) {
                    semanticsCached = VolumeSliderSemantics(label, value, latestOnChange, 0.toByte())
                    composer.updateRememberedValue(semanticsCached)
                }
                val withSemantics = SemanticsModifiers.semantics(withDrag, semanticsCached as (Any?) -> Any?)
                // The Box uses the TopStart measure policy, and its node setters run in the same
                // fixed order as in VolumeSliders.
                val w = Boxes.maybeCachedBoxMeasurePolicy(UiDefaults.TopStart)
                val hashCode = java.lang.Long.hashCode(composer.compoundKeyHash)
                val localMap = composer.getCurrentCompositionLocalMap()
                val materialized = BrushBase.materialize(composer, withSemantics)
                composer.startNode()
                if (composer.inserting) composer.createNode() else composer.useNode()
                NodeUpdater.set(UiDefaults.measurePolicySetter, composer, w)
                NodeUpdater.set(UiDefaults.localsSetter, composer, localMap)
                NodeUpdater.set(UiDefaults.keyHashSetter, composer, hashCode)
                NodeUpdater.init(composer)
                NodeUpdater.set(UiDefaults.modifierSetter, composer, materialized)

                val track = UiDefaults.BoxScopeInstance.j()
                val valueChanged = valueDirty == 4
                // The track drawing depends on value and palette, and it is rebuilt when either
                // changes.
                val drawDirty = composer.changed(palette) or valueChanged
                var drawCached = composer.rememberedValue()
                if (drawDirty || drawCached === empty) {
                    drawCached = VolumeSliderDrawing(value, palette, 0.toByte())
                    composer.updateRememberedValue(drawCached)
                }
                Geometry.drawArea(track, drawCached as (Any?) -> Any?, composer, 0)
                composer.end(true)
            } else {
                composer.skipToGroupEnd()
            }
            val scope = composer.endRestartGroup()
            if (scope != null) {
                // label may already be "Volume" here, but defaults is passed unchanged, so the
                // next pass overrides it again.
                scope.block = VolumeSliderRestart(value, onChange, modifier, label, changed, defaults)
            }
        }

        /**
         * Returns f when the fling is handed to the edge effect, else 0. The fling distance is
         * compared with EdgeEffectApi31.getDistance(effect) * f2; below SDK 31 the bound is 0, so only a fling of zero
         * distance passes.
         */
        fun edgeEffectAbsorb(effect: EdgeEffect, f: Float, f2: Float, kk1: Density): Float {
            // Deceleration scales with screen density. Doubling the density doubles it, which
            // raises the scaled friction used as the divisor below.
            val deceleration = (kk1.getDensity() * 386.0878f * 160.0f * 0.84f).toDouble()
            val velocity = (Math.abs(f) * 0.35f).toDouble()
            val scaled = FlingSplineConstants.SCROLL_FRICTION * deceleration
            val log = Math.log(velocity / scaled)
            // Equivalent to scaled × (velocity / scaled) raised to DECELERATION_RATE /
            // DECELERATION_RATE_MINUS_ONE, the spline fling distance for the given start velocity.
            val distance = (Math.exp(FlingSplineConstants.DECELERATION_RATE / FlingSplineConstants.DECELERATION_RATE_MINUS_ONE * log) * scaled).toFloat()
            val sdk = Build.VERSION.SDK_INT
            // The fling is absorbed only when its predicted distance fits within the effect's
            // current stretch distance times f2. Below SDK 31 that limit is 0.
            if (distance <= (if (sdk >= 31) EdgeEffectApi31.getDistance(effect) else 0.0f) * f2) {
                val absorbVelocity = f.roundToInt()
                if (sdk >= 31) {
                    effect.onAbsorb(absorbVelocity)
                    return f
                }
                // Below SDK 31, onAbsorb is called only when the effect has finished, yet f is
                // returned either way, so the caller treats the fling as consumed.
                if (effect.isFinished) {
                    effect.onAbsorb(absorbVelocity)
                }
                return f
            }
            return 0.0f
        }

        // Suspends until no pointer change in the current event is pressed.
        suspend fun awaitAnyEnabled(scope: DelegatingDensityNode, pass: PointerEventPass): Any {
            // The first check uses the event already stored on the layout node, so a pointer that
            // is already fully released returns at once without waiting.
            var changes: List<*> = scope.layoutNode.w.changes
            while (true) {
                var pressed = false
                for (index in 0 until changes.size) {
                    if ((changes[index] as PointerInputChange).d) {
                        pressed = true
                        break
                    }
                }
                if (!pressed) {
                    return Unit
                }
                // Waits for the next event in the requested pass, then checks again. An empty
                // change list counts as nothing pressed and ends the wait.
                changes = (scope.runInMode(pass) as PointerEvent).changes
            }
        }

        fun suspendWithLock(scope: PointerInputScope, block: (Any?, Any?) -> Any?, continuation: ContinuationRef): Any? {
            val context = continuation.getContext()
            // The gesture body receives the caller's coroutine context, so it runs with the
            // caller's context elements.
            val gesture = AwaitEachGestureBody(context, block, null, 0.toByte())
            val node = scope as SuspendingPointerInputModifierNodeImpl
            val interceptedContinuation = intercepted(continuation)
            // The awaiter resumes the caller's intercepted continuation. Mode 1 is the cancellable
            // mode.
            val awaiter = CancellableContinuationImpl(1, interceptedContinuation)
            awaiter.initCancellability()
            val handler = DelegatingDensityNode(node, awaiter)
            val unit: Unit
            // handler is added to node.x and its coroutine started while holding node.y.
            synchronized(node.y) {
                node.x.add(handler)
                val started = intercepted(createCoroutine(handler, handler, gesture))
                val safe = SafeContinuation(started)
                unit = Unit
                safe.resumeWith(unit)
            }
            // Installed after the handler is registered, so a cancellation always finds the
            // handler to remove from node.x.
            awaiter.invokeOnCancellation(PointerAwaiterCancelHandler(handler, 2.toByte()))
            val result = awaiter.getResult()
            // Returns COROUTINE_SUSPENDED when awaiter did not complete synchronously, else Unit.
            return if (result === CoroutineSingletons.COROUTINE_SUSPENDED) result else unit
        }

        /**
         * Does nothing unless the node is attached. It searches ancestors, first up the node's own
         * chain, then each parent layout node from its tail. Layout nodes whose aggregate flags
         * lack 0x80000 are skipped whole. Inside a matching DelegatingNode, children are searched depth first,
         * and the stack is allocated only when a node has more than one matching child. The first
         * BringIntoViewModifierNode found handles the request.
         */
        fun visitAncestorNodes(hk1: DelegatableNode, i: StatefulFunction0, continuation: BringIntoViewFrame): Any? {
            if ((hk1 as ModifierNode).node.isAttached) {
                val node = hk1 as ModifierNode
                if (!node.node.isAttached) {
                    UiFailures.b("visitAncestors called on an unattached node")
                }
                // The search starts from the parent modifier node, so hk1 itself is never a
                // candidate.
                var current: ModifierNode? = node.node.parent
                var layoutNode: LayoutNode? = gx.requireLayoutNode(hk1)
                var found: ModifierNode? = null
                search@ while (layoutNode != null) {
                    // aggregateChildKindSet summarises every node in the chain, so a layout node
                    // whose summary lacks 0x80000 is skipped without visiting its nodes.
                    if ((layoutNode.nodes.head.aggregateChildKindSet and 0x80000) != 0) {
                        while (current != null) {
                            if ((current.kindSet and 0x80000) != 0) {
                                var candidate: ModifierNode? = current
                                var stack: GrowableArray? = null
                                while (candidate != null) {
                                    if (candidate is BringIntoViewModifierNode) {
                                        found = candidate
                                        break@search
                                    }
                                    if ((candidate.kindSet and 0x80000) != 0 && candidate is DelegatingNode) {
                                        var child: ModifierNode? = candidate.delegate
                                        var count = 0
                                        while (child != null) {
                                            // The first matching child replaces candidate
                                            // directly. A second match pushes both the pending
                                            // candidate and the child onto the stack.
                                            if ((child.kindSet and 0x80000) != 0) {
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
                                        // With exactly one match, the loop continues with that
                                        // child and nothing is popped.
                                        if (count == 1) {
                                            continue
                                        }
                                    }
                                    // popOrNull returns null when the stack is absent or empty,
                                    // which ends the search within this ancestor.
                                    candidate = gx.popOrNull(stack)
                                }
                            }
                            current = current.parent
                        }
                    }
                    layoutNode = layoutNode.getParent()
                    // Continues with the parent layout node's tail, the end of its chain nearest
                    // this node's subtree.
                    current = layoutNode?.nodes?.tail
                }
                // found is null when the walk reaches the root without a match, and the request
                // then completes with Unit.
                val wa1 = found as BringIntoViewModifierNode?
                if (wa1 != null) {
                    val coordinator = gx.requireCoordinator(hk1)
                    val o = wa1.bringIntoView(coordinator, TwoCaptureFunction0(i, coordinator, 6.toByte()), continuation)
                    if (o === CoroutineSingletons.COROUTINE_SUSPENDED) {
                        return o
                    }
                }
            }
            return Unit
        }

        /**
         * Wraps SpacerSize(f, f2) as a layout modifier, taking the two sizes in the order given.
         */
        fun makeSpacerModifier(f: Float, f2: Float): Modifier {
            return Geometry.layout(SpacerSize(f, f2))
        }

        fun formatTime(i: Int): String {
            // Minutes stay unpadded and seconds take two digits: 125 gives "2:05" and 3600 gives
            // "60:00".
            return String.format("%d:%02d", *Arrays.copyOf(arrayOf<Any?>(i / 60, i % 60), 2))
        }

        /**
         * Depth-first over a flat group array of five ints per group. groups[i*5+3] is a group's
         * size, that is the number of groups in its subtree including itself. When en.l(i) holds,
         * en.n(i) is added and children are not visited.
         */
        fun collectLeaves(en: GroupTable, list: ArrayList<Any?>, i: Int) {
            val groups = en.b
            if (en.l(i)) {
                list.add(en.n(i))
                return
            }
            // Example: group 0 of size 4 with children 1 (size 2, containing group 2) and 3 (size
            // 1). The walk visits 1, then 2 inside it, then 3, and stops at end 4.
            val end = groups[(i * 5) + 3] + i
            var child = i + 1
            while (child < end) {
                collectLeaves(en, list, child)
                child += groups[(child * 5) + 3]
            }
        }

        /**
         * The copy's own size sets the loop bound, so vector must have at least that many entries.
         */
        fun copyList(vector: AnimationVector): AnimationVector {
            val copy = vector.newVector()
            val size = copy.getSize()
            for (index in 0 until size) {
                copy.set(vector.get(index), index)
            }
            return copy
        }

        /**
         * Creates a coroutine without starting it. A compiled suspend lambda makes a fresh
         * instance bound to completion. Any other function is wrapped in a frame, with or without
         * context as in callSuspendBlock.
         */
        fun createCoroutine(receiver: ContinuationRef, completion: ContinuationRef, block: (Any?, Any?) -> Any?): ContinuationRef {
            if (block is BaseContinuationImpl) {
                return block.create(completion, receiver)
            }
            val context = completion.getContext()
            return if (context === EmptyContextRef.INSTANCE) {
                UninterceptedFrame(completion, receiver, block)
            } else {
                UninterceptedContextFrame(completion, context, block, receiver)
            }
        }

        /**
         * Dot product of row i of fs with column i2 of fs2, both in row-major order. Example: i =
         * 1 and i2 = 2 use fs[4..7] against fs2[2], fs2[6], fs2[10] and fs2[14].
         */
        fun multiplyRowColumn(fs: FloatArray, i: Int, fs2: FloatArray, i2: Int): Float {
            val i3 = i * 4
            val f = fs[i3] * fs2[i2]
            val f2 = fs[i3 + 1] * fs2[4 + i2]
            val f3 = (f + f2) + (fs[i3 + 2] * fs2[8 + i2])
            return ((f3) + (fs[i3 + 3] * fs2[12 + i2]))
        }

        /**
         * Compares the two packed values bit-for-bit as whole longs.
         */
        fun equalsLong(l: Long, l2: Long): Boolean {
            return l == l2
        }

        /**
         * The upper limit stays Int.MAX_VALUE unless ConstraintBits.hasBoundedWidth(l) holds and either z is set or i is 2,
         * 4 or 5. When ConstraintBits.minWidth(l) already equals the limit, f is ignored.
         */
        fun adjustConstraint(l: Long, z: Boolean, i: Int, f: Float): Long {
            val limit = if (!z && i != 2 && i != 4 && i != 5 || !ConstraintBits.hasBoundedWidth(l)) {
                Int.MAX_VALUE
            } else {
                ConstraintBits.maxWidth(l)
            }
            // The result has min width 0, max width set to ceil(f) clamped to [minWidth, limit],
            // min height 0, and the max height unchanged. Example: minWidth 0, limit 200 and f
            // 150.2 give max width 151.
            return Geometry.Constraints(0, if (ConstraintBits.minWidth(l) != limit) ComposeUtils.coerceInInt(TextPx.ceilToIntPx(f), ConstraintBits.minWidth(l), limit) else limit, 0, ConstraintBits.maxHeight(l))
        }

        /**
         * Walks up from view0 and returns the depth of the farthest ancestor carrying the same tag
         * value as the nearest tagged view. The walk stops at the first ancestor holding a
         * different value. Int.MAX_VALUE means no view had the tag.
         */
        fun findTagDepth(view0: View?, i: Int): Int {
            var view = view0
            var depth = 0
            var found = Int.MAX_VALUE
            var o: Any? = null
            while (view != null) {
                val tag = view.getTag(i)
                if (tag != null) {
                    // The nearest non-null tag sets the value that later tags must equal, using
                    // equals, not identity.
                    if (o == null) {
                        o = tag
                    } else if (tag != o) {
                        // Example: value A at depths 1 and 3 and B at depth 5. The walk returns 3
                        // on reaching B.
                        return found
                    }
                    // Overwritten at each match, so it ends at the deepest, that is farthest up,
                    // matching ancestor.
                    found = depth
                }
                depth++
                val parent: ViewParent? = n30.parentOf(view)
                view = parent as? View
            }
            return found
        }

        /**
         * Binary search on Invalidation.location through compareTo. A hit returns the index found; among several equal
         * offsets this may be any one of them, not necessarily the first. A miss returns the
         * inverted insertion point: offsets [2, 5, 9] and i = 6 give 2.inv() = -3.
         */
        fun binarySearchByOffset(i: Int, list: List<Any?>): Int {
            var low = 0
            var high = list.size - 1
            while (low <= high) {
                // An unsigned shift halves the sum, so indices near Int.MAX_VALUE do not give a
                // negative midpoint.
                val mid = (low + high).ushr(1)
                val r = (list[mid] as Invalidation).location.compareTo(i)
                if (r >= 0) {
                    if (r <= 0) {
                        return mid
                    }
                    high = mid - 1
                } else {
                    low = mid + 1
                }
            }
            return low.inv()
        }
    }
}
