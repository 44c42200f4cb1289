// Stand-in for kotlin.KotlinNothingValueException.
package unnamed;

public final class NoReturnError extends RuntimeException {}
