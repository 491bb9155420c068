/*
 * FragmentSafety.check runs first, so a fragment that is already added or already has arguments
 * fails before the empty bundle is set.
 */
package unnamed;

import android.os.Bundle;

/**
 * Prepares a fragment made in code: it must be new ({@link FragmentSafety}), and it gets an empty
 * arguments bundle that its account and arguments are then put in.
 */
public final class FragmentInitializer {
    private FragmentInitializer() {}

    public static void initialize(BaseFragment fragment) {
        FragmentSafety.check(fragment);
        fragment.setArguments(new Bundle());
    }
}
