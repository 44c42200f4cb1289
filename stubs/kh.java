// Stand-in for kotlin.coroutines.Continuation (f = context, i = resumeWith).
package unnamed;

public interface kh {
    hi f();

    void i(Object result);
}
