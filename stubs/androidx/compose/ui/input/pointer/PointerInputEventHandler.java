// Stand-in for androidx.compose.ui.input.pointer.PointerInputEventHandler (suspend PointerInputScope.invoke()).
package androidx.compose.ui.input.pointer;

import unnamed.he0;
import unnamed.ContinuationRef;

public interface PointerInputEventHandler { Object invoke(he0 scope, ContinuationRef continuation); }
