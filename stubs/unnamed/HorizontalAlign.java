// Stand-in for androidx.compose.ui.Alignment.Horizontal.
package unnamed;

public final class HorizontalAlign extends AlignGravity {
    public HorizontalAlign(int gravity) { super(gravity); }
}
