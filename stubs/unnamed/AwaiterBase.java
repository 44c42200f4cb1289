// Stand-in for a library awaiter base (detach, fail).
package unnamed;

public abstract class AwaiterBase {
    public abstract void detach();

    public abstract void fail(Throwable error);
}
