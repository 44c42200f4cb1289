// Stand-in for the onDelta lambda type ((Float) -> Float) of DefaultScrollableState.
package unnamed;

public interface l extends hs {}
