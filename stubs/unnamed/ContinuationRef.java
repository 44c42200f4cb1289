// Stand-in for kotlin.coroutines.Continuation (getContext, resumeWith).
package unnamed;

public interface ContinuationRef {
    CoroutineContextRef getContext();

    void resumeWith(Object result);
}
