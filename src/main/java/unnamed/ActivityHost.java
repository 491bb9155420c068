/*
 * Lets code install a support-library Toolbar without referring to the concrete activity class.
 */
package unnamed;

import android.support.v7.widget.Toolbar;

/** An activity that can take a toolbar as its action bar. */
public interface ActivityHost {
    void setSupportActionBar(Toolbar toolbar);
}
