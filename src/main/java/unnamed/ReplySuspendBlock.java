/*
 * Runs one argument-free channel call and always answers through reply. invokeSuspend picks the
 * path from kind and the host's type: kind 9 with a phone number hint plugin starts the hint flow,
 * any integrity token host goes to SuspendReplies, and any other host gets an
 * UnsupportedOperationException error. The hint flow sends its reply later, from the activity
 * result, not before invokeSuspend returns.
 */
package unnamed;

import io.flutter.plugin.common.BasicMessageChannel;

import android.app.Activity;
import android.content.Intent;
import android.os.Handler;
import android.os.Looper;

import java.util.ArrayList;

/**
 * The coroutine block of a no-argument pigeon call on the phone number hint plugin (kind 9: the
 * phone number hint) or the integrity token API (kind 10: preparing the token provider).
 */
public final class ReplySuspendBlock extends SuspendLambda implements kotlin.jvm.functions.Function2 {
    private final Object host;
    private final BasicMessageChannel.Reply reply;
    private final int kind;

    public ReplySuspendBlock(Object host, BasicMessageChannel.Reply reply, Continuation continuation, int kind) {
        super(2, continuation);
        this.host = host;
        this.reply = reply;
        this.kind = kind;
    }

    @Override
    public Continuation create(Object value, Continuation continuation) {
        return this;
    }

    @Override
    public Object invoke(Object scope, Object continuation) {
        return invokeSuspend(UnitValue.INSTANCE);
    }

    @Override
    public Object invokeSuspend(Object result) {
        if (kind == 9 && host instanceof PhoneNumberHintPlugin) {
            requestPhoneNumberHint((PhoneNumberHintPlugin) host);
            return UnitValue.INSTANCE;
        }
        // Kind is not checked here, so an integrity token host takes this path for any kind.
        if (host instanceof IntegrityTokenHostApi) {
            SuspendReplies.prepareIntegrityToken((IntegrityTokenHostApi) host, reply);
            return UnitValue.INSTANCE;
        }
        // The message names the host's class, e.g. "Foo call is not available" for a host of class
        // Foo.
        ArrayList<Object> error = PigeonHelpers.wrapError(new UnsupportedOperationException(host.getClass().getSimpleName() + " call is not available"));
        reply.reply(error);
        return UnitValue.INSTANCE;
    }

    /**
     * Kind 9: registers the pending request with the plugin and shows Play services' phone number
     * hint screen for result 10091; the plugin's onActivityResult resumes the request with the
     * chosen number (null when the user backs out) or its error, and that is the reply.
     */
    private void requestPhoneNumberHint(PhoneNumberHintPlugin plugin) {
        Activity activity = plugin.activity;
        // The callback builds the reply: a ChannelDetailedError becomes [code, message, details],
        // other failures go through wrapError, and a value becomes a one-element list, null
        // included.
        CancellableSuspendedCall call = new CancellableSuspendedCall(value -> {
            ArrayList<Object> answer = new ArrayList<>();
            if (value instanceof ResultFailure) {
                Throwable failure = ((ResultFailure) value).cause;
                if (failure instanceof ChannelDetailedError) {
                    ChannelDetailedError detailed = (ChannelDetailedError) failure;
                    answer.add(detailed.code);
                    answer.add(detailed.message);
                    answer.add(detailed.details);
                } else {
                    answer = PigeonHelpers.wrapError(failure);
                }
            } else {
                answer.add(value);
            }
            reply.reply(answer);
        });
        // A missing activity is refused as NO_ACTIVITY without asking the plugin; otherwise a
        // non-null code from beginRequest means the plugin did not take the request.
        PhoneNumberHintErrorCode refused =
                activity == null ? PhoneNumberHintErrorCode.NO_ACTIVITY : plugin.beginRequest(activity, call);
        if (refused != null) {
            ArrayList<Object> error = new ArrayList<>();
            error.add(refused.name());
            // Only ALREADY_ACTIVE gets the in-progress text; every other code, NO_ACTIVITY
            // included, gets the no-activity text.
            error.add(refused == PhoneNumberHintErrorCode.ALREADY_ACTIVE
                    ? "A phone number hint request is already in progress."
                    : "No activity is attached to request a phone number hint.");
            // The third element is the enum value itself, after its name and the message.
            error.add(refused);
            reply.reply(error);
            return;
        }
        // Reached only after the plugin accepted the request, so the pending call is registered
        // before the hint screen can return a result.
        Intent hint = ((IdentityClientImpl) plugin.getClient(activity)).getPhoneNumberHintIntent();
        // Posted to the main looper, so the activity is started on the UI thread whichever thread
        // runs this block.
        new Handler(Looper.getMainLooper()).post(() -> activity.startActivityForResult(hint, 10091));
    }
}
