// Stand-in for the continuation type R8 gave bringIntoView's caller.
package unnamed;

public interface BringIntoViewFrame extends ContinuationRef {}
