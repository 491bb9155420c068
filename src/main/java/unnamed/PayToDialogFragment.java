/*
 * Factory for the pay-to dialog. It creates a fresh fragment, runs its initializer, binds the
 * account, then stores the PayToArgs message in the fragment's arguments under one key.
 */
package unnamed;

/**
 * The dialog that picks whom to pay for a smart action: made for an account, with its
 * {@link PayToArgs} kept in its arguments as the message's bytes.
 */
public final class PayToDialogFragment extends PopupFragment {
    /**
     * Key for the args message in the arguments bundle; whoever reads the args back must use the
     * same key.
     */
    private static final String ARGS = "pay_to_args";

    public static PayToDialogFragment newInstance(AccountRef account, PayToArgs args) {
        PayToDialogFragment dialog = new PayToDialogFragment();
        FragmentInitializer.initialize(dialog);
        AccountBinder.bind(dialog, account);
        ProtoBundles.put(dialog.getArguments(), ARGS, args);
        return dialog;
    }
}
