// Stand-in for kotlinx.coroutines.CompletedExceptionally (cause).
package unnamed;

public final class CompletedExceptionally {
    public final Throwable cause;

    /**
     * The handled argument is dropped, while kotlinx keeps it.
     */
    public CompletedExceptionally(Throwable cause, boolean handled) { this.cause = cause; }
}
