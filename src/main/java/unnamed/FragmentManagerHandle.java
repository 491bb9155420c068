/*
 * FragmentManager implements the single tag lookup by delegating to findFragmentByTag.
 */
package unnamed;

/** A fragment manager as plugins see it: they look a fragment up by its tag. */
public interface FragmentManagerHandle {
    BaseFragment findByTag(String tag);
}
