/*
 * Builds the dialog in three steps: create it, initialize it as a fragment, then bind the account
 * to it, returning it ready to show.
 */
package unnamed;

/** The dialog that asks the user to add a bank account to an account before paying with it. */
public final class AddBankAccountDialog extends PopupFragment {
    public static AddBankAccountDialog newInstance(AccountRef account) {
        AddBankAccountDialog dialog = new AddBankAccountDialog();
        FragmentInitializer.initialize(dialog);
        AccountBinder.bind(dialog, account);
        return dialog;
    }
}
