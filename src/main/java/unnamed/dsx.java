/*
 * Subclass of dsi that adds nothing, so it is handled wherever a dsi is.
 */
package unnamed;

import com.google.android.gms.common.api.Status;

/**
 * A failed API call the user can resolve: its status carries the resolution intent to launch.
 */
public class dsx extends dsi {
    public dsx(Status status) {
        super(status);
    }
}
