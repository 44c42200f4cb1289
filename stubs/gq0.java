// Stand-in for the continuation type R8 gave bringIntoView's caller.
package unnamed;

public interface gq0 extends ContinuationRef {}
