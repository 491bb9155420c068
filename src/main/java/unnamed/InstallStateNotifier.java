/*
 * Forwards install-state events from the update manager to Dart, one message per event, for as
 * long as the plugin holds a callback API. Each event becomes an InstallStateMessage carrying
 * status, bytes downloaded and total bytes. The message is sent on a pigeon channel whose name is
 * a fixed prefix plus the API's suffix.
 */
package unnamed;

import io.flutter.plugin.common.BasicMessageChannel;
import io.flutter.plugin.common.BinaryMessenger;

import java.util.ArrayList;
import java.util.Collections;

public final class InstallStateNotifier implements StateListener {
    public final InAppUpdatesPlugin primary;

    public InstallStateNotifier(InAppUpdatesPlugin inAppUpdatesPlugin) {
        this.primary = inAppUpdatesPlugin;
    }

    @Override
    public final void onStateUpdate(Object state) {
        InAppUpdatesPlugin inAppUpdatesPlugin = this.primary;
        // flutterApi is null after engine detach, and events arriving then are dropped.
        if (inAppUpdatesPlugin.flutterApi != null) {
            InstallStateMessage installStateMessage = new InstallStateMessage(0);
            InstallStateEvent installStateEvent = (InstallStateEvent) state;
            // The raw status int goes through the same mapping as other status replies, so 11
            // becomes DOWNLOADED.
            installStateMessage.setInstallStatus(InAppUpdatesPlugin.toInstallStatus(installStateEvent.installStatus));
            installStateMessage.setBytesDownloaded(installStateEvent.bytesDownloaded);
            installStateMessage.setTotalBytes(installStateEvent.totalBytes);
            ContextHolder2 contextHolder2 = inAppUpdatesPlugin.flutterApi;
            Object channelSuffix = contextHolder2.messageChannelSuffix;
            String channelName = "dev.flutter.pigeon.mobile_flutter_plugins_in_app_updates_platform.InAppUpdatesCallbackApi.onInstallStateUpdated"
                    .concat((String) channelSuffix);
            // The payload is a one-element ArrayList holding the message, and the reply handler is
            // given the channel name.
            new BasicMessageChannel<>((BinaryMessenger) contextHolder2.messenger, channelName, InAppUpdatesCodec.INSTANCE)
                    .send(new ArrayList(Collections.singletonList(installStateMessage)), new ChannelReply(channelName, 1));
        }
    }
}
