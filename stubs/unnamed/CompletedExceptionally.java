// Stand-in for kotlinx.coroutines.CompletedExceptionally (a = cause).
package unnamed;

public final class CompletedExceptionally {
    public final Throwable a;

    public CompletedExceptionally(Throwable cause, boolean handled) { a = cause; }
}
