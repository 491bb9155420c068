/*
 * Builds a system photo picker intent typed by the record's mode.
 */
package unnamed;

import android.app.Activity;
import android.content.Intent;
import android.provider.MediaStore;

/** Builds the intent of the system photo picker for picking several items. */
public final class MultiPickerIntentBuilder {
    private final int maxCount;

    public MultiPickerIntentBuilder(int maxCount) {
        this.maxCount = maxCount;
    }

    public Intent createIntent(Activity activity, PickerRecord record) {
        Intent intent = new Intent(MediaStore.ACTION_PICK_IMAGES);
        intent.setType(record.mode.mimeType());
        // The max extra must be above 1, so a limit of 1 or less leaves it out and the picker
        // takes a single item.
        if (maxCount > 1) {
            intent.putExtra(MediaStore.EXTRA_PICK_IMAGES_MAX, maxCount);
        }
        return intent;
    }
}
