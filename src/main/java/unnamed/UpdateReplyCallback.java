/*
 * Bridges two callback interfaces onto one pigeon reply: success() and onSuccess() share one path,
 * error() and onFailure() share the other. Only UpdateInfo values are reshaped by kind; any other
 * success value is sent as it is.
 */
package unnamed;

import io.flutter.plugin.common.BasicMessageChannel;

import java.util.ArrayList;

/**
 * The pending answer of one in-app update pigeon call ({@link InAppUpdateApiHandler} kinds 0 to
 * 5): a success inserts the value at the front of the given list and replies with it; a failure
 * replies with the pigeon error list [code, message, details]. The info calls (kinds 0 to 2) are
 * answered with one part of the {@link UpdateInfo} they get: 0 its availability, 1 its install
 * status, 2 its available version code.
 */
public final class UpdateReplyCallback implements ResultCallback5, ReplyCallback {
    private final ArrayList list;
    private final BasicMessageChannel.Reply reply;
    final int kind;

    public UpdateReplyCallback(ArrayList list, BasicMessageChannel.Reply reply, int kind) {
        this.list = list;
        this.reply = reply;
        this.kind = kind;
    }

    @Override
    public void onSuccess(Object value) {
        if (value instanceof UpdateInfo) {
            value = infoAnswer((UpdateInfo) value);
        }
        // The value goes in at index 0, shifting any entries the caller already put in the list,
        // and that same list object is then sent as the reply.
        list.add(0, value);
        reply.reply(list);
    }

    @Override
    public void onFailure(Throwable error) {
        // The list given at construction is not touched on failure; the reply carries only the
        // wrapped error.
        reply.reply(MessageUtils.wrapError(error));
    }

    @Override
    public void success(Object result) {
        onSuccess(result);
    }

    @Override
    public void error(Throwable error) {
        onFailure(error);
    }

    private Object infoAnswer(UpdateInfo info) {
        switch (kind) {
            case 0: {
                // Play's availability codes 0 to 3 are the pigeon values 1 to 4 (0 is unset).
                UpdateAvailabilityData availability = new UpdateAvailabilityData();
                // For example, an info with availability 2 is sent as 3.
                availability.setUpdateAvailability(info.availability + 1);
                return availability;
            }
            case 1: {
                InstallStatusData status = new InstallStatusData();
                // Install status codes go through the plugin's mapping helper instead of a plain
                // shift, unlike availability.
                status.setInstallStatus(InAppUpdatePlugin.toPigeonInstallStatus(info.installStatus));
                return status;
            }
            // Kind 2 and any other kind land here, so an unexpected kind still answers with the
            // version code boxed as a Long.
            default:
                return Long.valueOf(info.availableVersionCode);
        }
    }
}
