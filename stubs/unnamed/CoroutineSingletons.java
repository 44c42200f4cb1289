// Stand-in for kotlin.coroutines.intrinsics.CoroutineSingletons.
package unnamed;

public enum CoroutineSingletons { COROUTINE_SUSPENDED }
