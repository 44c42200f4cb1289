// Stand-in for kotlin.coroutines.intrinsics.CoroutineSingletons.
package unnamed;

public enum ri { COROUTINE_SUSPENDED }
