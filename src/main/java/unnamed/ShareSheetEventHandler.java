/*
 * Reacts to a share-sheet event by starting the system chooser over the controller's send intent,
 * titled with the share data's title. Nothing happens when the mixin has no share sheet or the
 * sheet has no activity. When no data is set, the title passed is null.
 */
package unnamed;

import android.app.Activity;
import android.content.Intent;
import com.google.android.apps.nbu.paisa.user.microapp.share.MicroappShareMixinImpl;

/** Opens the chooser of the apps the microapp's data can be shared to. */
public final class ShareSheetEventHandler implements ComponentBinder.Listener<ShareSheetEvent> {
    private final MicroappShareMixinImpl mixin;

    public ShareSheetEventHandler(MicroappShareMixinImpl mixin) {
        this.mixin = mixin;
    }

    @Override
    public void onEvent(ShareSheetEvent event) {
        Activity activity = mixin.shareSheet == null ? null : mixin.shareSheet.getActivity();
        if (activity != null) {
            ShareSheetController controller = mixin.shareSheet.getController();
            activity.startActivity(Intent.createChooser(controller.sendIntent(),
                    controller.shareData == null ? null : controller.shareData.title));
        }
    }
}
