/*
 * A fragment that keeps its target fragment and request code in its own fields and shows itself by
 * adding itself, under a tag, to a fragment manager in a new transaction.
 */
package unnamed;

/**
 * The dialog in which the user sets the amount a displayed QR code asks for. It answers the
 * fragment it targets, with the request code it was given.
 */
public class AddAmountDialogFragment extends SupportFragment {
    private Fragment targetFragment;
    private int targetRequestCode;

    /** The fragment the dialog answers, and the request code it answers with. */
    public void setTargetFragment(Fragment fragment, int requestCode) {
        targetFragment = fragment;
        targetRequestCode = requestCode;
    }

    public Fragment getTargetFragment() {
        return targetFragment;
    }

    public int getTargetRequestCode() {
        return targetRequestCode;
    }

    /** Shows the dialog: adds it to the manager under the tag. */
    public void b(FragmentManager manager, String tag) {
        // The fragment is added with no container view, so it takes no place in the activity's
        // layout.
        manager.beginTransaction().add(this, tag).b();
    }
}
