/*
 * Holds the state of the in-app review plugin: a class-wide logger, the attached activity and the
 * review manager supplier.
 */
package unnamed;

import android.app.Activity;

/** Flutter plugin that asks the Play store for an in-app review while an activity is attached. */
public class InAppReviewPlugin {
    public static final nno logger = nno.h("com/google/android/flutter/plugins/inappreview/InAppReviewPlugin");

    /** The attached activity, or null. */
    public Activity activity;
    /** Supplies the review manager. */
    public sdl reviewManager;
}
