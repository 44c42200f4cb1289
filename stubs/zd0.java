// Stand-in for androidx.compose.ui.input.pointer.PointerEventPass.
package unnamed;

public enum zd0 { Initial, Main, Final }
