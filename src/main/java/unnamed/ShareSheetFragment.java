/*
 * A fragment with no view that builds its controller lazily on first access, from the
 * ShareSheetParams in its arguments, and keeps that controller for later calls.
 */
package unnamed;

/** The shell's share sheet (no view of its own): it holds the sheet's controller, made from its arguments. */
public final class ShareSheetFragment extends Fragment {
    private ShareSheetController controller;

    public ShareSheetController getController() {
        if (controller == null) {
            controller = new ShareSheetController((ShareSheetParams) FragmentArgs.get(this), getContext());
        }
        return controller;
    }
}
