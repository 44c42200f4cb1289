// Stand-in for Compose runtime's OperationErrorContext: the composition trace behind a change.
package unnamed;

import java.util.List;

public interface Context2 {
   List entriesFor(Integer key);

   Object extra();
}
