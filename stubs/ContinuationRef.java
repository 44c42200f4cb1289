// Stand-in for kotlin.coroutines.Continuation (f = context, i = resumeWith).
package unnamed;

public interface ContinuationRef {
    Dispatcher2 f();

    void i(Object result);
}
