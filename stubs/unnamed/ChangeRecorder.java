// Stand-in for Compose runtime's ComposerChangeListWriter: the change list written to and the implicit-root flag.
package unnamed;

public final class ChangeRecorder {
   public Layout target;
   public boolean enabled = true;

   public ChangeRecorder(Layout target) {
      this.target = target;
   }
}
