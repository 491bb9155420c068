/*
 * Forwards install state updates from the update service to Dart. Each event becomes an
 * InstallState, with its status mapped by toPigeonInstallStatus, and is sent on the
 * onInstallStateUpdated pigeon channel using InstallStateCodec. Nothing is sent while the plugin
 * has no callback API, that is, before it attaches to the engine or after it detaches.
 */
package unnamed;

import io.flutter.plugin.common.BasicMessageChannel;
import io.flutter.plugin.common.BinaryMessenger;

import java.util.ArrayList;
import java.util.Collections;

public final class InstallStateListener implements StateUpdateListener {
    public final InAppUpdatePlugin plugin;

    public InstallStateListener(InAppUpdatePlugin plugin2) {
        this.plugin = plugin2;
    }

    @Override
    public final void onStateUpdate(Object state) {
        if (this.plugin.pigeonApi != null) {
            InstallState installState = new InstallState();
            InstallStateEvent event = (InstallStateEvent) state;
            installState.setInstallStatus(InAppUpdatePlugin.toPigeonInstallStatus(event.status));
            installState.setBytesDownloaded(event.bytesDownloaded);
            installState.setTotalBytesToDownload(event.totalBytesToDownload);
            InAppUpdatesCallbackApi api = this.plugin.pigeonApi;
            BasicMessageChannel channel = new BasicMessageChannel((BinaryMessenger) api.binaryMessenger, "dev.flutter.pigeon.InAppUpdatesCallbackApi.onInstallStateUpdated", InstallStateCodec.INSTANCE);
            // Any reply from Dart is discarded by NoopReply.
            channel.send(new ArrayList(Collections.singletonList(installState)), new NoopReply());
        }
    }
}
