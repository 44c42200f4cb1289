// Stand-in for the owner of StatefulFunction0 case 0's packed counter.
package unnamed;

public final class CounterHolder {
   public final PackedCounter counter = new PackedCounter();
}
