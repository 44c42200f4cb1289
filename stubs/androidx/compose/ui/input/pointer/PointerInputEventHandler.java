// Stand-in for androidx.compose.ui.input.pointer.PointerInputEventHandler (suspend PointerInputScope.invoke()).
package androidx.compose.ui.input.pointer;

import unnamed.PointerInputScope;
import unnamed.ContinuationRef;

public interface PointerInputEventHandler { Object invoke(PointerInputScope scope, ContinuationRef continuation); }
