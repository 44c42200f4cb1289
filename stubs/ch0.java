// Stand-in for kotlin.Result.Failure (e = exception).
package unnamed;

public final class ch0 {
    public final Throwable e;

    public ch0(Throwable e) { this.e = e; }
}
