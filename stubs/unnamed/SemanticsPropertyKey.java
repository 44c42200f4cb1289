// Stand-in for androidx.compose.ui.semantics.SemanticsPropertyKey (with the keys the app's semantics blocks set).
package unnamed;

import kotlin.jvm.functions.Function2;

public final class SemanticsPropertyKey {
    /**
     * These keys carry no merge policy here, while in Compose ContentDescription merges child
     * descriptions into one list.
     */
    public static final SemanticsPropertyKey contentDescription = new SemanticsPropertyKey("ContentDescription", true, null), progress = new SemanticsPropertyKey("ProgressBarRangeInfo", true, null),
            setProgress = new SemanticsPropertyKey("SetProgress", true, null), role = new SemanticsPropertyKey("Role", true, null);
    public final String name;
    public final boolean important;
    public final Function2 mergePolicy;

    public SemanticsPropertyKey(String name, boolean isImportantForAccessibility, Function2 mergePolicy) {
        this.name = name;
        this.important = isImportantForAccessibility;
        this.mergePolicy = mergePolicy;
    }
}
