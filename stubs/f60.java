// Stand-in for androidx.compose.runtime.MutableState.
package unnamed;

public interface f60 extends zo0 { void setValue(Object value); }
