/*
 * Hooks the view's security touch filter. Two flags set from outside decide whether obscured
 * touches are dropped, and the handler, if set, hears of each dropped press. setHideOverlayWindows
 * finds the hosting Activity through the context's wrapper chain.
 */
package unnamed;

import android.app.Activity;
import android.content.Context;
import android.content.ContextWrapper;
import android.os.Build;
import android.view.MotionEvent;
import android.widget.FrameLayout;

/**
 * The root layout of the main activity. It can drop touches that arrive while another window
 * covers the app (reporting them to the touch event handler), hide overlay windows, and turn on
 * app-wide protection.
 */
public final class TouchFilterHost extends FrameLayout {
    public TouchEventStreamHandler touchEventHandler;
    public SnackbarConfig snackbarConfig;
    private boolean filterTouchesWhenObscured;
    private boolean appWideProtectionEnabled;

    public TouchFilterHost(Context context) {
        super(context);
    }

    public void setFilterTouchesWhenObscured(boolean filter) {
        this.filterTouchesWhenObscured = filter;
    }

    public void setAppWideProtectionEnabled(boolean enabled) {
        this.appWideProtectionEnabled = enabled;
    }

    /** Asks the system to hide non-system overlay windows over the activity (Android 12 and later). */
    public void setHideOverlayWindows(boolean hide) {
        Activity activity = findActivity(getContext());
        // Does nothing when the context chain holds no Activity, or below API 31.
        if (activity != null && Build.VERSION.SDK_INT >= 31) {
            activity.getWindow().setHideOverlayWindows(hide);
        }
    }

    @Override
    public boolean onFilterTouchEventForSecurity(MotionEvent event) {
        boolean obscured = (event.getFlags() & MotionEvent.FLAG_WINDOW_IS_OBSCURED) != 0;
        boolean partial = (event.getFlags() & MotionEvent.FLAG_WINDOW_IS_PARTIALLY_OBSCURED) != 0;
        // Either flag is enough to drop the event; with both off, events go to the default filter.
        if ((filterTouchesWhenObscured || appWideProtectionEnabled) && (obscured || partial)) {
            // Only the press is reported, so one gesture gives one event even though all of its
            // events are dropped.
            if (touchEventHandler != null && event.getActionMasked() == MotionEvent.ACTION_DOWN) {
                // Full obscuring wins: with both flags set, obscured is true and "obscured" is
                // sent.
                touchEventHandler.onObscuredTouch(!obscured);
            }
            // Returning false discards the event before it reaches any child view.
            return false;
        }
        return super.onFilterTouchEventForSecurity(event);
    }

    private static Activity findActivity(Context context) {
        // Unwraps ContextWrapper layers until an Activity appears; an application context ends the
        // loop with null.
        while (context instanceof ContextWrapper) {
            if (context instanceof Activity) {
                return (Activity) context;
            }
            context = ((ContextWrapper) context).getBaseContext();
        }
        return null;
    }
}
