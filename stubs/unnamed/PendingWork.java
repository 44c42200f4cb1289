// Stand-in for the task that StatefulFunction0 case 0 runs before its tagged decrement.
package unnamed;

public interface PendingWork {
   void run();
}
