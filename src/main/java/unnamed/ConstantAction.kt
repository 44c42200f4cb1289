/*
 * Returns "<p1> cycles" for s 8, e.g. "4 cycles"; any other s returns Unit.
 */
package unnamed

// Captureless Function1 lambdas: 8 labels a cycle bar; the others leave their receiver as it is.
class ConstantAction(private val s: Byte) : (Any?) -> Any? {
    override fun invoke(p1: Any?): Any = if (s.toInt() == 8) "$p1 cycles" else Unit
}
