// Stand-in for kotlin.jvm.internal.Ref.LongRef.
package unnamed;

public final class LongBox { public long value; }
