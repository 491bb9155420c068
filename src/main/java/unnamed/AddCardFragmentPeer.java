/*
 * Holds the add-card page's helpers, each made fresh along with the peer; finish ends the whole
 * hosting activity, not only the fragment.
 */
package unnamed;

/**
 * The logic of the add-card page: how a tokenization that returned is told to the user (its
 * messenger), the card it returned (its parser), and the sanctions check begun with the page.
 */
public final class AddCardFragmentPeer {
    public static final nno logger =
            nno.h("com/google/android/apps/nbu/paisa/user/paymentaccounts/addcard/AddCardFragmentPeer");

    public final AddCardFragment fragment;
    public final AddCardMessenger messenger = new AddCardMessenger();
    public final CardInfoParser parser = new CardInfoParserImpl();
    public final SanctionsChecker sanctionsChecker = new SanctionsChecker();

    public AddCardFragmentPeer(AddCardFragment fragment) {
        this.fragment = fragment;
    }

    /** Leaves the add-card screen without a card. */
    public void finish() {
        // getActivity() is null when the fragment is not attached, so this must only be called on
        // an attached page.
        fragment.getActivity().finish();
    }
}
