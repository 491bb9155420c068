/*
 * Runs two Checks.checkState tests in order: first that the fragment is not added, then that it
 * has no arguments bundle.
 */
package unnamed;

/** Checks a fragment made in code before it is set up: it must be new (not added, no arguments yet). */
public final class FragmentSafety {
    private FragmentSafety() {}

    public static void check(BaseFragment fragment) {
        Checks.checkState(!fragment.isAdded(), "Fragment already added");
        Checks.checkState(fragment.getArguments() == null, "Fragment arguments already set");
    }
}
