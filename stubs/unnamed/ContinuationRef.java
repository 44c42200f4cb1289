// Stand-in for kotlin.coroutines.Continuation (getContext, resumeWith).
package unnamed;

public interface ContinuationRef {
    Dispatcher2 getContext();

    void resumeWith(Object result);
}
