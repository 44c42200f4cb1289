// Stand-in for a library awaiter base: a = detach, b = fail.
package unnamed;

public abstract class AwaiterBase {
    public abstract void a();

    public abstract void b(Throwable error);
}
