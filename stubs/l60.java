// Stand-in for androidx.compose.foundation.MutatePriority.
package unnamed;

public enum l60 { Default, UserInput, PreventUserInput }
