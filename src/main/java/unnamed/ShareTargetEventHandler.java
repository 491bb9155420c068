/*
 * Sends the controller's send intent straight to the picked package, without a chooser. Nothing
 * happens when there is no share sheet or the sheet has no activity.
 */
package unnamed;

import android.app.Activity;
import com.google.android.apps.nbu.paisa.user.microapp.share.MicroappShareMixinImpl;

/** Sends the microapp's data to the app the user picked. */
public final class ShareTargetEventHandler implements ComponentBinder.Listener<ShareTargetEvent> {
    private final MicroappShareMixinImpl mixin;

    public ShareTargetEventHandler(MicroappShareMixinImpl mixin) {
        this.mixin = mixin;
    }

    @Override
    public void onEvent(ShareTargetEvent event) {
        Activity activity = mixin.shareSheet == null ? null : mixin.shareSheet.getActivity();
        if (activity != null) {
            // setPackage limits resolution of the intent to that one package.
            activity.startActivity(mixin.shareSheet.getController().sendIntent().setPackage(event.packageName));
        }
    }
}
