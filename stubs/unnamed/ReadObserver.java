// Stand-in for a snapshot read observer, (Any) -> Unit.
package unnamed;

import kotlin.jvm.functions.Function1;

public interface ReadObserver extends Function1 {}
