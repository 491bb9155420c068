/*
 * Reacts to three events on the Activity it wraps. A finished payflow sets the result and closes
 * the activity, a sheet dismissal goes through the back handling, and a common-UI event shows a
 * short toast. payflowActivity is not set by the constructor and stays null until it is assigned.
 */
package unnamed;

import android.app.Activity;
import android.widget.Toast;

import com.google.android.apps.nbu.paisa.user.pay.halfscreen.HalfScreenPayflowActivity;

/**
 * The logic of the pay flow shown in the lower half of the screen: the flow's result goes back to
 * the caller; dismissing the sheet leaves it as back does (sliding out); a page's message is shown
 * briefly.
 */
public final class HalfScreenPayflowActivityPeer implements PayflowHandler {
    public final Activity activity;
    /** The screen itself, through which back reaches the platform's own back handling. */
    public HalfScreenPayflowActivity payflowActivity;

    public HalfScreenPayflowActivityPeer(Activity activity) {
        this.activity = activity;
    }

    @Override
    public void onPayflowFinished(PayflowEvent event) {
        // The result is set before finish, so the caller receives it when the activity closes.
        activity.setResult(event.resultCode, event.data);
        activity.finish();
    }

    public void onSheetDismissed(HalfScreenPayflowEvent event) {
        // Routing through onBackPressed makes dismissing the sheet take the same path as pressing
        // the back button.
        activity.onBackPressed();
    }

    public void onCommonUi(CommonUiEvent event) {
        Toast.makeText(activity, event.message, Toast.LENGTH_SHORT).show();
    }
}
