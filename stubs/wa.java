// Stand-in for androidx.compose.ui.relocation.BringIntoViewModifierNode (h0 = bringIntoView).
package unnamed;

public interface wa { Object h0(Coordinator childCoordinates, BoundsSource boundsProvider, ContinuationRef continuation); }
