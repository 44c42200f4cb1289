// Stand-in for androidx.compose.ui.platform.ViewConfiguration (e = minimumTouchTargetSize, a DpSize).
package unnamed;

public final class ViewConfiguration {
    public long e() { return ComposeUtils.packOffset(48f, 48f); }
}
