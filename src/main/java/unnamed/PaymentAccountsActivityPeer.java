/*
 * Logic behind the payment accounts screen; event methods are called by the page and act on the
 * host activity. The constructor reads the screen's mode from the intent, falling back to the list
 * view. Loaded accounts and a staleness flag are shared between onAccountsLoaded and the reload
 * events. Add buttons start other screens for a result and record the pending request code.
 * Selections and back presses set the activity result according to the mode before finishing. The
 * mode decides whether the screen hands a form of payment back, finishes after an add, or only
 * refreshes.
 */
package unnamed;

import android.app.Activity;
import android.app.AlertDialog;
import android.content.Intent;
import android.os.Bundle;

import com.google.android.apps.nbu.paisa.user.paymentaccounts.PaymentAccountsActivity;
import com.google.android.apps.nbu.paisa.user.paymentaccounts.addcard.AddCardActivity;
import com.google.android.apps.nbu.paisa.user.paymentaccounts.addfop.ui.AddFopActivity;

import java.util.ArrayList;
import java.util.List;

/**
 * The logic of the payment accounts screen: what it was opened for ({@link #args}, the
 * navigator's args), the user's forms of payment as its page loaded them, and what its page's
 * events start: adding a bank account ({@code AddFopActivity}, request 1) or a card (request 2),
 * or handing a picked form of payment back to the caller.
 */
public final class PaymentAccountsActivityPeer {
    /** The request codes of the screens this one starts for a result. */
    public static final int REQUEST_ADD_BANK_ACCOUNT = 1;
    /**
     * Used by onAddCardClicked to start AddCardActivity. Only pendingRequest records which request
     * is outstanding.
     */
    public static final int REQUEST_ADD_CARD = 2;
    /** The extra of the result handed back: an {@link AddFopResult}, as the add-bank flow gives it. */
    public static final String RESULT_KEY = "key_add_fop_result";

    /**
     * Logs reloads and events that have no screen in this app.
     */
    public static final Logger logger =
            Logger.create("com/google/android/apps/nbu/paisa/user/paymentaccounts/PaymentAccountsActivityPeer");

    public final BaseActivity activity;
    /** The screen itself, through which the peer runs the platform's own result handling. */
    public PaymentAccountsActivity paymentAccountsActivity;
    /**
     * Never null: the default instance stands in when the intent has no readable args.
     */
    public final PaymentAccountsArgs args;
    /**
     * Built from the same extension registry that is used to read the args.
     */
    public final ProtoSupport protoSupport;
    /** The forms of payment the page last loaded. */
    public final List<FormOfPayment> accounts = new ArrayList<>();
    /** Whether the accounts changed since the page last loaded them. */
    public boolean accountsStale = true;
    /** The request this screen started and waits on, 0 for none. */
    public int pendingRequest;

    /**
     * Every field the event methods use is set here, so the peer is ready as soon as it is
     * constructed.
     */
    public PaymentAccountsActivityPeer(BaseActivity activity, Object extensionRegistry) {
        this.activity = activity;
        this.protoSupport = new ProtoSupport(new ProtoConfig(extensionRegistry));
        PaymentAccountsArgs read = (PaymentAccountsArgs) new IntentParams(
                activity, NavigationKeys.ARGS_KEY, extensionRegistry).read(PaymentAccountsArgs.DEFAULT_INSTANCE);
        // A missing args extra leaves mode 0, which means the list view.
        this.args = read == null ? PaymentAccountsArgs.DEFAULT_INSTANCE : read;
    }

    /** The parse settings of the screen's messages. */
    public static final class ProtoSupport {
        public final ProtoConfig config;

        ProtoSupport(ProtoConfig config) {
            this.config = config;
        }
    }

    /**
     * Unknown numbers fall back to the list view. For example, args.mode 7 makes forNumber return
     * null, so back presses set no result and selections do nothing.
     */
    private PaymentAccountsMode mode() {
        PaymentAccountsMode mode = PaymentAccountsMode.forNumber(args.mode);
        return mode == null ? PaymentAccountsMode.VIEW_ACCOUNT_LIST : mode;
    }

    /**
     * Only clears the outstanding request; the result itself is not inspected here.
     */
    public void onActivityResultReceived() {
        pendingRequest = 0;
    }

    /** The accounts changed: the page is to load them again. */
    public void reloadAccounts() {
        // Only marks the list stale. onAccountsLoaded clears the flag when fresh accounts arrive.
        accountsStale = true;
        ((LogEvent) logger.atInfo()).log("Reloading payment accounts");
    }

    /** A payment account was added: a screen opened to add one is done; a list reloads. */
    public void onPaymentAccountAdded() {
        // In add mode the caller is waiting for an outcome, so the screen closes with OK. In list
        // or pick mode it stays open and refreshes.
        if (mode() == PaymentAccountsMode.ADD_PAYMENT_ACCOUNT) {
            activity.setResult(Activity.RESULT_OK);
            activity.finish();
        } else {
            reloadAccounts();
        }
    }

    /**
     * Hands the form of payment back to the caller (OK, as an {@link AddFopResult} under
     * {@link #RESULT_KEY}); an absent one is a cancellation.
     */
    public void setFopResult(OptionalValue formOfPayment) {
        // An absent value gives RESULT_CANCELED with no data intent.
        if (!formOfPayment.isPresent()) {
            activity.setResult(Activity.RESULT_CANCELED);
            return;
        }
        // Writes go to the builder's instance, so it is copied first when it is not mutable, which
        // leaves the shared default untouched.
        ProtoBuilder builder = AddFopResult.DEFAULT_INSTANCE.createBuilder();
        if (!builder.instance.isMutable()) {
            builder.copyOnWrite();
        }
        AddFopResult result = (AddFopResult) builder.instance;
        // Case 1 of the result oneof holds the form of payment.
        result.resultCase = 1;
        result.result = formOfPayment.get();
        Bundle extras = new Bundle();
        // The message is stored in the extras under RESULT_KEY, so the caller must read that same
        // key.
        ProtoBundles.put(extras, RESULT_KEY, (ProtoMessage2) builder.build());
        activity.setResult(Activity.RESULT_OK, new Intent().putExtras(extras));
    }

    /** Back leaves the screen; a caller waiting for a form of payment gets none. */
    public void onBackPressed() {
        // In list mode no caller is waiting on a result, so only the add and pick modes report a
        // cancellation.
        if (mode() != PaymentAccountsMode.VIEW_ACCOUNT_LIST) {
            setFopResult(AbsentValue.INSTANCE);
        }
        activity.finish();
    }

    /**
     * Records the request code before starting, and it stays set until onActivityResultReceived
     * resets it to 0.
     */
    private void startForResult(Class<? extends Activity> screen, int requestCode) {
        pendingRequest = requestCode;
        activity.startActivityForResult(new Intent(activity, screen), requestCode);
    }

    public void onErrorDialog(ErrorDialogEvent event) {
        // The OK button has no listener, so pressing it only dismisses the dialog.
        new AlertDialog.Builder(activity).setMessage(event.message)
                .setPositiveButton(android.R.string.ok, null).show();
    }

    /** In the picking mode the picked account is handed back; otherwise nothing is to be done. */
    public void onAccountSelected(AccountSelectedEvent event) {
        pick(event.formOfPayment);
    }

    public void onCardSelected(CardSelectedEvent event) {
        pick(event.formOfPayment);
    }

    /**
     * Only pick mode returns the choice and closes the screen; in list or add mode a selection
     * does nothing here.
     */
    private void pick(FormOfPayment formOfPayment) {
        if (mode() == PaymentAccountsMode.SELECT_FOP_MODEL) {
            setFopResult(OptionalValue.of(formOfPayment));
            activity.finish();
        }
    }

    public void onAccountsLoaded(AccountsLoadedEvent event) {
        // Replaces the list rather than appending to it, so a reload never duplicates accounts.
        accounts.clear();
        accounts.addAll(event.accounts);
        accountsStale = false;
    }

    public void onAddBankAccountClicked(AddBankAccountClickedEvent event) {
        startForResult(AddFopActivity.class, REQUEST_ADD_BANK_ACCOUNT);
    }

    /** Adding a payment account adds a bank account (the add-bank flow). */
    public void onAddPaymentAccountClicked(AddPaymentAccountClickedEvent event) {
        // Uses the same flow and request code as the bank-account button, so the two results
        // cannot be told apart.
        startForResult(AddFopActivity.class, REQUEST_ADD_BANK_ACCOUNT);
    }

    public void onAddCardClicked(AddCardClickedEvent event) {
        startForResult(AddCardActivity.class, REQUEST_ADD_CARD);
    }

    public void onCardTokenized(CardTokenizedEvent event) {
        // A tokenized card counts as an added account, so in add mode the screen finishes with OK.
        onPaymentAccountAdded();
    }

    public void onCardDeleted(CardDeletedEvent event) {
        // Deleting a card, deleting an account, changing the primary account and changing the PIN
        // all only mark the list for reloading.
        reloadAccounts();
    }

    public void onAccountDeleted(AccountDeletedEvent event) {
        reloadAccounts();
    }

    public void onSetPrimaryAccount(SetPrimaryAccountEvent event) {
        reloadAccounts();
    }

    public void onPinChanged(PinChangedEvent event) {
        reloadAccounts();
    }

    /** The screens for these (details, balance, transactions) are not in this app's native code. */
    public void onAccountDetailsRequested(AccountDetailsRequestedEvent event) {
        logUnhandled(event);
    }

    public void onCardDetailsRequested(CardDetailsRequestedEvent event) {
        logUnhandled(event);
    }

    public void onCheckBalance(CheckBalanceEvent event) {
        logUnhandled(event);
    }

    public void onViewTransactions(ViewTransactionsEvent event) {
        logUnhandled(event);
    }

    /**
     * Logs only the event's class name; no screen opens and no result is set.
     */
    private void logUnhandled(Object event) {
        ((LogEvent) logger.atInfo()).log("No screen here for %s", event.getClass().getSimpleName());
    }
}
