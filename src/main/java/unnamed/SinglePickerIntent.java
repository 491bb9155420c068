/*
 * Stateless factory that picks the picker action by platform version and applies the record's MIME
 * type filter to either one.
 */
package unnamed;

import android.app.Activity;
import android.content.Intent;
import android.os.Build;
import android.provider.MediaStore;

/** Builds the intent that lets the user pick one media item. */
public final class SinglePickerIntent {
    private SinglePickerIntent() {}

    /**
     * The system photo picker (Android 13+) or, before that, the document picker, filtered by
     * the record's MIME type.
     */
    public static Intent createIntent(Activity activity, PickerRecord record) {
        String mimeType = record.mode.mimeType();
        Intent intent;
        // API 33 is Android 13, the first release with MediaStore.ACTION_PICK_IMAGES.
        if (Build.VERSION.SDK_INT >= 33) {
            intent = new Intent(MediaStore.ACTION_PICK_IMAGES);
        } else {
            intent = new Intent(Intent.ACTION_OPEN_DOCUMENT);
            // CATEGORY_OPENABLE limits the document picker to items that can be opened as a
            // stream.
            intent.addCategory(Intent.CATEGORY_OPENABLE);
        }
        intent.setType(mimeType);
        return intent;
    }
}
