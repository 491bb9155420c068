/*
 * Shows itself by adding itself to the given manager under a tag, then runs the onShown hook
 * synchronously.
 */
package unnamed;

/** A fragment shown over its host's content: {@link #show} adds it to a fragment manager under a tag. */
public class PopupFragment extends Fragment {
    /**
     * The handle is cast to FragmentManager, so any other implementation fails with
     * ClassCastException.
     */
    public void show(FragmentManagerHandle fragmentManager, String tag) {
        ((FragmentManager) fragmentManager).beginTransaction().add(this, tag).b();
        onShown();
    }

    /** Called once the popup has been added. */
    protected void onShown() {
    }
}
