// Stand-in for androidx.compose.runtime.State.
package unnamed;

public interface zo0 { Object getValue(); }
