/*
 * Attribute-id arrays for obtainStyledAttributes; CoordinatorLayoutParams reads
 * styleableIdsBehavior by index, so element order matters.
 */
package unnamed;

public final class StyleableIds {
    public static final int[] styleableIdsView = {2130969355, 2130969878};
    public static final int[] styleableIdsBehavior = {16842931, 2130969372, 2130969373, 2130969374, 2130969423, 2130969433, 2130969434};
}
