/*
 * Calling it always runs begin on the receiver, which must be a SettingsViewModel;
 * PauseDimOverlayContent remembers one for Breathe again.
 */
package unnamed

import kotlin.jvm.internal.FunctionReferenceImpl

// Bound reference to a SettingsViewModel method without arguments (3 = begin).
class NoArgReference(arity: Int, private val receiver: Any?, owner: Class<*>, name: String, signature: String, flags: Int, private val s: Byte) :
    FunctionReferenceImpl(arity, owner, name, signature, flags), () -> Any? {
    override fun invoke(): Any {
        (receiver as SettingsViewModel).begin()
        return Unit
    }
}
