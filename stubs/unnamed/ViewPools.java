// Stand-in for androidx.customview.poolingcontainer's per-view listener holder.
package unnamed;

import android.view.View;
import java.util.ArrayList;
import java.util.WeakHashMap;

public final class ViewPools {
   /**
    * Kept in a weak map rather than a view tag.
    */
   private static final WeakHashMap<View, ViewPools> HOLDERS = new WeakHashMap<>();
   public final ArrayList<PoolListener> listeners = new ArrayList<>();

   public static ViewPools of(View view) {
      return HOLDERS.computeIfAbsent(view, v -> new ViewPools());
   }
}
