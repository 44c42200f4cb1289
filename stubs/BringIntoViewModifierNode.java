// Stand-in for androidx.compose.ui.relocation.BringIntoViewModifierNode (h0 = bringIntoView).
package unnamed;

import kotlin.jvm.functions.Function0;

public interface BringIntoViewModifierNode { Object h0(Coordinator childCoordinates, Function0 boundsProvider, ContinuationRef continuation); }
