/*
 * Logic behind the payment screen, whose event methods act on the host activity. The constructor
 * reads the flow request from the intent, falling back to the default, and creates the flow state
 * from the extension registry. Result, payflow and web-payment events, and a dismissed reward, all
 * end through finishWith, which sets the result before finishing. Dialog events clear the friction
 * screens in the state, and revealed rewards are stored there.
 */
package unnamed;

import android.app.Activity;
import android.content.Intent;
import android.widget.Toast;

import com.google.android.apps.nbu.paisa.user.pay.ui.PaymentActivity;

import java.util.List;

/**
 * The logic of the payment screen: what the pay flow was started for ({@link #request}, the
 * navigator's args), what it has gathered ({@link #state}), its latency and its session. The pay
 * flow's pages reach it through events: a message to show, the rewards earned, and the end of the
 * payment, whose result goes back to the caller.
 */
public final class PaymentActivityPeer implements DialogHandler, PayflowHandler {
    public static final Logger logger =
            Logger.create("com/google/android/apps/nbu/paisa/user/pay/ui/PaymentActivityPeer");

    public final PaymentActivity activity;
    /** The screen itself, through which the peer runs the platform's own lifecycle steps. */
    public PaymentActivity hostActivity;
    /**
     * Shared with the pay flow's pages; dialog and reward events write into it.
     */
    public final PaymentFlowState state;
    public final PaymentFlowRequest request;
    public final PaymentLatencyLogger latencyLogger = new PaymentLatencyLogger();
    public final PaymentSessionRegistry sessionRegistry = new PaymentSessionRegistry();
    public boolean sessionRegistered;

    /**
     * Every field the event methods use is set here, so the peer is ready as soon as it is
     * constructed.
     */
    public PaymentActivityPeer(PaymentActivity activity, Object extensionRegistry) {
        this.activity = activity;
        this.state = new PaymentFlowState(extensionRegistry);
        PaymentFlowRequest args = (PaymentFlowRequest) new IntentParams(
                activity, NavigationKeys.ARGS_KEY, extensionRegistry).read(PaymentFlowRequest.DEFAULT_INSTANCE);
        // Never null: the default instance stands in when the intent has no readable args.
        this.request = args == null ? PaymentFlowRequest.DEFAULT_INSTANCE : args;
    }

    /** The first payment identifier's details (its oneof case 1), if it has any. */
    public static OptionalValue identifierDetails(List<?> paymentIdentifiers) {
        // An empty list, or a first identifier of another case, gives absent; identifiers after
        // the first are never looked at.
        if (!paymentIdentifiers.isEmpty()) {
            PaymentIdentifier identifier = (PaymentIdentifier) paymentIdentifiers.get(0);
            if (identifier.identifierCase == 1) {
                return OptionalValue.of(identifier.identifier);
            }
        }
        return AbsentValue.INSTANCE;
    }

    /** Back with no dialog over the flow leaves the payment, cancelled. */
    public void handleBackPressed() {
        // Cancels even midway through a payment; no data intent goes back.
        activity.setResult(Activity.RESULT_CANCELED);
        activity.finish();
    }

    /**
     * Only logs the flow manager's current state; the back stack itself is not touched.
     */
    public void onBackStackChanged() {
        ((LogEvent) logger.atInfo()).log("Back stack changed in state %d", state.flowManager.getCurrentState());
    }

    /** A friction dialog or sheet closed without an answer: it is no longer shown. */
    @Override
    public void onDialogEvent(DialogEvent event) {
        // Both are cleared, since the event does not say which of the two friction screens closed.
        state.alertDialogFrictionScreen = null;
        state.bottomFrictionScreen = null;
    }

    public void onPaymentUiEvent(PaymentUiEvent event) {
        // Uses the activity as the context, so the toast only shows while the activity's context
        // is valid.
        Toast.makeText(activity, event.message, Toast.LENGTH_SHORT).show();
    }

    public void onPaymentResult(PaymentResultEvent event) {
        // The result code and data are passed through unchanged, as in the payflow and web-payment
        // handlers below.
        finishWith(event.resultCode, event.data);
    }

    @Override
    public void onPayflowFinished(PayflowEvent event) {
        finishWith(event.resultCode, event.data);
    }

    public void onWebPaymentResult(WebPaymentFragment event) {
        finishWith(event.resultCode, event.data);
    }

    /** The rewards earned are kept with the flow's state. */
    public void onRewardsRevealed(RewardsRevealEvent event) {
        // Overwrites any earlier delta; the value is only stored here.
        state.transactionRewardsDelta = event.rewardsDelta;
    }

    /** Dismissing the reward ends the (paid) payment. */
    public void onRewardsDismissed(RewardsDismissEvent event) {
        // Always RESULT_OK with no data, whatever results came before.
        finishWith(Activity.RESULT_OK, null);
    }

    /**
     * setResult must come before finish, because a result set after finish is not delivered to the
     * caller.
     */
    private void finishWith(int resultCode, Intent data) {
        activity.setResult(resultCode, data);
        activity.finish();
    }
}
