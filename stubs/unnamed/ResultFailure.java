// Stand-in for kotlin.Result.Failure (e = exception).
package unnamed;

public final class ResultFailure {
    public final Throwable e;

    public ResultFailure(Throwable e) { this.e = e; }
}
