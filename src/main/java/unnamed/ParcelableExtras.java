/*
 * Reads a typed parcelable extra from an intent. On API 33 and later it uses the class-checked
 * lookup; on older releases it fetches the value and checks its class.
 */
package unnamed;

import android.content.Intent;
import android.os.Build;
import android.os.Parcelable;

/** Typed parcelable extras of an intent across API levels. */
public final class ParcelableExtras {
    private ParcelableExtras() {}

    /** The extra if it is of the class, else null. */
    @SuppressWarnings("deprecation")
    public static <T extends Parcelable> T get(Intent intent, String key, Class<T> type) {
        if (Build.VERSION.SDK_INT >= 33) {
            return intent.getParcelableExtra(key, type);
        }
        Parcelable value = intent.getParcelableExtra(key);
        // On older releases, an extra of another class, or a missing extra, gives null instead of
        // a ClassCastException.
        return type.isInstance(value) ? type.cast(value) : null;
    }
}
