/*
 * FragmentTransactionRecord's registry form hands over all its removals in a single
 * removeFragments call at commit, as a copied list.
 */
package unnamed;

import java.util.List;

/** The fragments of an activity: finds them by tag and removes them. */
public interface FragmentRegistry {
    HostedFragment findFragmentByTag(String tag);

    /** Removes the fragments; with allowStateLoss the removal may be lost if the state was saved. */
    void removeFragments(List<HostedFragment> fragments, boolean allowStateLoss);
}
