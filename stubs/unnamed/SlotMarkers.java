// Stand-in for androidx.compose.runtime.Composer.Companion (EMPTY = the empty-slot marker).
package unnamed;

public final class SlotMarkers {
    public static final ly0 EMPTY = new ly0();

    private SlotMarkers() {}
}
