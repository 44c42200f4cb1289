// Stand-in for androidx.compose.runtime.RememberObserver.
package unnamed;

public interface Remembered {
    void remembered();

    void forgotten();
}
