// Stand-in for an R8-merged no-argument singleton class; only constructed.
package unnamed;

public final class mp {}
