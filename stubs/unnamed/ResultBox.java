// Stand-in for the animation state that receives ContentInViewNode's scroll delta.
package unnamed;

public final class ResultBox {
    public float value;
}
