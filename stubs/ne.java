// Stand-in for kotlinx.coroutines.CompletedExceptionally (a = cause).
package unnamed;

public final class ne {
    public final Throwable a;

    public ne(Throwable cause, boolean handled) { a = cause; }
}
