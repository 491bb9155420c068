/*
 * Calls the mixin's refresh for each share-completed event. The event's contents are not read, so
 * every completed share causes exactly one refresh.
 */
package unnamed;

import com.google.android.apps.nbu.paisa.user.microapp.share.MicroappShareMixinImpl;

/** After a share, reloads what the share sheet offers. */
public final class ShareCompletedEventHandler implements ComponentBinder.Listener<ShareCompletedEvent> {
    private final MicroappShareMixinImpl mixin;

    public ShareCompletedEventHandler(MicroappShareMixinImpl mixin) {
        this.mixin = mixin;
    }

    @Override
    public void onEvent(ShareCompletedEvent event) {
        mixin.refresh();
    }
}
