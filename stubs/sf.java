// Stand-in for androidx.compose.ui.platform.ComposeViewContext: what a host view tags itself with.
package unnamed;

public final class sf {
    public final HostView view;

    public sf(HostView view) { this.view = view; }
}
