/*
 * A non-instantiable holder of string resource ids for the add-card page.
 */
package unnamed;

import com.google.android.apps.nbu.paisa.user.R;

/** String resources of the add-card page's messages. */
public final class ResourceIds {
    private ResourceIds() {
    }

    /** The card was added. */
    public static final int SUCCESS = R.string.card_added_message;
}
