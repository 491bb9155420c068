/*
 * A one-method contract that takes the activity and review handle and returns an iqe task.
 */
package unnamed;

import android.app.Activity;

/** Shows the in-app review flow: {@link #a} launches it and returns a task done when it closes. */
public interface msm {
    iqe a(Activity activity, msk reviewInfo);
}
