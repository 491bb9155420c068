/*
 * Registered on a decor view's ViewTreeObserver, it resolves the id named form_item_input in the
 * activity's own package and requests focus on that view once a layout pass has run.
 */
package unnamed;

import android.app.Activity;
import android.view.View;
import android.view.ViewTreeObserver;

/** Moves focus to the form input view once it has been laid out. */
final class FormFocusListener implements ViewTreeObserver.OnGlobalLayoutListener {
  final Activity activity;
  final int inputViewId;
  boolean focusRequested = false;

  public FormFocusListener(Activity activity) {
    this.activity = activity;
    // getIdentifier returns 0 when the package defines no such id.
    int oldId = activity.getResources().getIdentifier("id/form_item_input", null, activity.getPackageName());
    this.inputViewId = oldId;
  }

  @Override
  public final void onGlobalLayout() {
    // The first pass unregisters the listener before the lookup, so the lookup runs on one pass
    // only; if the view is absent then, no later pass retries.
    if (!focusRequested) {
      activity.getWindow().getDecorView().getViewTreeObserver().removeOnGlobalLayoutListener(this);
      this.focusRequested = true;
    }

    int oldId = inputViewId;
    Activity activity = this.activity;

    View focusView = activity.findViewById(oldId);
    if (focusView != null) {
      focusView.requestFocus();
      activity.getWindow().getDecorView().getViewTreeObserver().removeOnGlobalLayoutListener(this);
    }
  }
}
