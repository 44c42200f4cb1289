// Stand-in for androidx.compose.ui.Alignment / Arrangement values, held as android.view.Gravity bits for the host view.
package unnamed;

public class AlignGravity {
    public final int gravity;

    public AlignGravity(int gravity) { this.gravity = gravity; }
}
