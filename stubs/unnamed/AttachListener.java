// Stand-in for Compose UI's attach-state listener of a pooled compose view.
package unnamed;

import android.view.View;

public interface AttachListener extends View.OnAttachStateChangeListener {
}
