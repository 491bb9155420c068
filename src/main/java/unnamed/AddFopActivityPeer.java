/*
 * Keeps the add-payment-method flow's state object and reacts to each page event by writing into
 * it: picks are stored, registration, PIN and completion advance the progress state, errors set
 * the shown message and dialog events clear it. setUp must run before events arrive, since it
 * binds back presses and phone number changes on the activity and moves a flow that has not
 * started to STARTED. The screen ends in one of two ways: onCancel sets RESULT_CANCELED, and
 * onAddFopCompleted builds an AddFopResult and returns it under RESULT_KEY with RESULT_OK.
 */
package unnamed;

import android.app.Activity;
import android.content.Intent;
import android.os.Bundle;
import android.widget.Toast;

/**
 * The logic of the add-payment-method screen: the flow's state ({@link #state}), how its bank
 * list is shown (from the navigator's args, a {@link DisplayConfig}), and what its pages' events
 * do: each step's answer is kept, the provider registration, PIN and completion move the flow on,
 * and a completed flow hands the added payment method back (an {@link AddFopResult} under
 * {@code key_add_fop_result}); back, cancel or a cancelled dialog leave it, cancelled.
 */
public final class AddFopActivityPeer implements DialogHandler {
    public static final String RESULT_KEY = "key_add_fop_result";
    public static final nno logger =
            nno.h("com/google/android/apps/nbu/paisa/user/paymentaccounts/addfop/ui/AddFopActivityPeer");

    /** The screen; set when the peer is built. */
    public Activity activity;
    public final AddFopState state;
    public final DisplayConfig displayConfig;
    public BankListMode bankListMode = BankListMode.FULL_SCREEN_BANK_LIST;
    public final EventDispatcher eventDispatcher = new EventDispatcher();
    public final InteractionLogger interactionLogger =
            new InteractionLogger(new EventLogger("AddFopActivityPeer", null, null));
    public final AnalyticsLogger analyticsLogger = new AnalyticsLogger();
    /** What the flow's interactions are logged under: the screen. */
    public Object loggingContext;
    /** How many times the user asked to retry the last step. */
    public int retries;

    public AddFopActivityPeer(Activity activity, Object extensionRegistry) {
        this.activity = activity;
        this.state = new AddFopState(extensionRegistry);
        // The display config is read from the activity's navigation args, with DisplayConfig's
        // default instance passed to read as the message type.
        this.displayConfig = (DisplayConfig) new IntentParams(activity, NavigationKeys.ARGS_KEY, extensionRegistry)
                .read(DisplayConfig.DEFAULT_INSTANCE);
    }

    /**
     * Starts the flow (or goes on with a restored one): the flow's own events (back, a changed
     * phone number) come back to this peer through the screen.
     */
    public void setUp() {
        loggingContext = activity;
        eventDispatcher.target = activity;
        // A back press is treated as a cancel, so it ends the screen with RESULT_CANCELED.
        ComponentBinder.bind(activity, BackPressedEvent.class, event -> onCancel(null));
        ComponentBinder.bind(activity, PhoneNumberChangedEvent.class, event -> {
            // A new phone number voids the provider registration: the registered PSP and phone go
            // back to their defaults and progress drops to STARTED, so those steps must run again.
            state.registeredPsp = RegisteredPsp.DEFAULT_INSTANCE;
            state.registeredPhoneNumber = PhoneNumber.DEFAULT_INSTANCE;
            state.addFopProgressState = AddFopProgressState.STARTED;
        });
        // Only a flow that has not started is moved; a restored later state, such as
        // PSP_REGISTERED, is left as it was.
        if (state.addFopProgressState == AddFopProgressState.NOT_STARTED) {
            state.addFopProgressState = AddFopProgressState.STARTED;
        }
    }

    @Override
    public void onDialogEvent(DialogEvent event) {
        state.fopErrorModel.message = null;
    }

    public void onRetry(RetryEvent event) {
        // The count rises by one per retry and is never reset here, and the state gets the running
        // total, so a second retry stores 2.
        retries++;
        state.registerUserWithPspRetryAction = retries;
        state.fopErrorModel.message = null;
    }

    public void onCancel(CancelEvent event) {
        activity.setResult(Activity.RESULT_CANCELED);
        activity.finish();
    }

    public void onPspRegistered(PspRegisteredEvent event) {
        state.registeredPsp = event.psp;
        state.addFopProgressState = AddFopProgressState.PSP_REGISTERED;
    }

    public void onBankSelected(BankSelectedEvent event) {
        state.issuerModel = event.issuer;
    }

    public void onBankAccountSelected(BankAccountSelectedEvent event) {
        state.upiAccountInfo = event.account;
    }

    /** The bank list is asked for: in a sheet when the flow is shown as one. */
    public void onBankListDisplay(BankListDisplayEvent event) {
        ((aiqo) logger.a()).log("Showing the bank list: " + bankListMode);
    }

    public void onCardDetailsEntered(CardDetailsEnteredEvent event) {
        state.cardDetailInfo = event.card;
    }

    public void onUpiPinSet(UpiPinSetEvent event) {
        state.addFopProgressState = AddFopProgressState.UPI_PIN_SET;
    }

    /** A page's error is kept and shown. */
    public void onError(ErrorEvent event) {
        // A null error or an error with a null message both leave no message and show no toast;
        // otherwise the text is kept and shown briefly.
        state.fopErrorModel.message = event.error == null ? null : event.error.getMessage();
        if (state.fopErrorModel.message != null) {
            Toast.makeText(activity, state.fopErrorModel.message, Toast.LENGTH_SHORT).show();
        }
    }

    public void onDialogDismissed(DialogDismissedEvent event) {
        state.fopErrorModel.message = null;
    }

    public void onDialogCancelled(DialogCancelledEvent event) {
        onCancel(null);
    }

    public void onAddFopCompleted(AddFopCompletedEvent event) {
        state.addFopProgressState = AddFopProgressState.COMPLETED;
        // copyOnWrite is called before the builder's instance is written directly; resultCase 1
        // marks result as holding the form of payment, as AddFopResult's oneof expects.
        ProtoBuilder builder = AddFopResult.DEFAULT_INSTANCE.createBuilder();
        builder.copyOnWrite();
        ((AddFopResult) builder.instance).resultCase = 1;
        ((AddFopResult) builder.instance).result = event.formOfPayment;
        Bundle extras = new Bundle();
        // The message goes into a bundle under key_add_fop_result, and those extras travel on the
        // OK result intent.
        ProtoBundles.put(extras, RESULT_KEY, (ProtoMessage2) builder.build());
        activity.setResult(Activity.RESULT_OK, new Intent().putExtras(extras));
        activity.finish();
    }
}
