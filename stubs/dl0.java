// Stand-in for androidx.compose.ui.semantics.SemanticsPropertyKey (with the keys the app's semantics blocks set).
package unnamed;

import kotlin.jvm.functions.Function2;

public final class dl0 {
    public static final dl0 contentDescription = new dl0("ContentDescription", true, null), progress = new dl0("ProgressBarRangeInfo", true, null),
            setProgress = new dl0("SetProgress", true, null), role = new dl0("Role", true, null);
    public final String name;
    public final boolean important;
    public final Function2 mergePolicy;

    public dl0(String name, boolean isImportantForAccessibility, Function2 mergePolicy) {
        this.name = name;
        this.important = isImportantForAccessibility;
        this.mergePolicy = mergePolicy;
    }
}
