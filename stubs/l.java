// Stand-in for the onDelta lambda type ((Float) -> Float) of DefaultScrollableState.
package unnamed;

import kotlin.jvm.functions.Function1;

public interface l extends Function1 {}
