// Stand-in for the frame of createCoroutineUnintercepted for a plain suspend function (with a context).
package unnamed;

public final class ix extends hx {
    public ix(kh completion, hi context, ls block, kh receiver) { super(completion, context, block, receiver); }
}
