// Stand-in for androidx.compose.ui.relocation.BringIntoViewModifierNode (bringIntoView).
package unnamed;

import kotlin.jvm.functions.Function0;

public interface BringIntoViewModifierNode { Object bringIntoView(Coordinator childCoordinates, Function0 boundsProvider, ContinuationRef continuation); }
