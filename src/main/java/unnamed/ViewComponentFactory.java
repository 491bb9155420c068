/*
 * Declares one method that maps a view to an object made for it.
 */
package unnamed;

import android.view.View;

/** A fragment's component that gives each view a component of its own, which knows the view. */
public interface ViewComponentFactory {
    Object forView(View view);
}
