/*
 * Exposes a mutable fragment field, while complete and attachView do nothing.
 */
package unnamed;

/** State and operations used by FragmentTransitionEffect. */
public final class FragmentTransitionHolder {
    public BaseFragment fragment;

    public void complete() {
    }

    public void attachView() {
    }
}
