// Stand-in for androidx.compose.ui.input.pointer.PointerInputScope.
package unnamed;

public interface he0 extends kk {}
