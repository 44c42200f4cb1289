// Stand-in for androidx.compose.ui.platform.ComposeViewContext: what a host view tags itself with.
package unnamed;

public final class ComposeViewContext {
    public final HostView view;

    public ComposeViewContext(HostView view) { this.view = view; }
}
