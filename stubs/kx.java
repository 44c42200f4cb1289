// Stand-in for the frame of createSimpleCoroutineForSuspendFunction (with a context).
package unnamed;

public final class kx extends jx {
    public kx(kh completion, hi context) { super(completion, context); }
}
