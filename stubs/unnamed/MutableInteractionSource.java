// Stand-in for androidx.compose.foundation.interaction.MutableInteractionSource: keeps whether a press is in progress.
package unnamed;

public final class MutableInteractionSource {
    public final StateCell pressed = n30.mutableStateOf(false);
}
