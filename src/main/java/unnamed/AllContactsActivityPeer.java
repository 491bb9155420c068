/*
 * The created flag starts false, is set by onActivityCreated and is never cleared, so isCreated
 * stays true for the life of the peer.
 */
package unnamed;

import android.app.Activity;
import android.content.Intent;

/**
 * The peer of the all-contacts screen: the person picked in it becomes the screen's result (extras
 * {@link #EXTRA_NAME} and {@link #EXTRA_ADDRESS}) and the screen closes; a dialog closed without an
 * answer closes it, cancelled.
 */
public final class AllContactsActivityPeer implements DialogHandler {
    public static final String EXTRA_NAME = "picked_name";
    public static final String EXTRA_ADDRESS = "picked_address";

    public final Activity activity;
    private boolean created;

    public AllContactsActivityPeer(Activity activity) {
        this.activity = activity;
    }

    /** The screen finished creating itself. */
    public void onActivityCreated() {
        created = true;
    }

    public boolean isCreated() {
        return created;
    }

    public void onPersonPicked(PeoplePickerEvent event) {
        // The result must be set before finish for the calling screen to receive it; the name and
        // address go in as given, null included.
        activity.setResult(Activity.RESULT_OK,
                new Intent().putExtra(EXTRA_NAME, event.name).putExtra(EXTRA_ADDRESS, event.address));
        activity.finish();
    }

    @Override
    public void onDialogEvent(DialogEvent event) {
        // Every dialog event cancels the screen; the event's content is not looked at.
        activity.setResult(Activity.RESULT_CANCELED);
        activity.finish();
    }
}
