package unnamed;

import static org.junit.Assert.assertTrue;

import android.app.Activity;
import android.graphics.Insets;
import android.view.View;
import android.view.WindowInsets;

import androidx.coordinatorlayout.widget.CoordinatorLayout;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;

@RunWith(RobolectricTestRunner.class)
public class WindowInsetsApplierTest {
    /** New insets go to the behavior of a child that fits system windows, which may consume them. */
    @Test
    public void behaviorTakesNewInsets() {
        Activity activity = Robolectric.buildActivity(Activity.class).setup().get();
        CoordinatorLayout layout = new CoordinatorLayout(activity);
        View child = new View(activity);
        child.setFitsSystemWindows(true);
        CoordinatorLayoutParams params = new CoordinatorLayoutParams();
        params.behavior = new CoordinatorBehavior<View>() {
            @Override
            public WindowInsetsCompat onApplyWindowInsets(CoordinatorLayout parent, View view, WindowInsetsCompat insets) {
                return WindowInsetsCompat.CONSUMED;
            }
        };
        layout.addView(child);
        child.setLayoutParams(params);
        WindowInsetsCompat insets = new WindowInsetsCompat(new WindowInsets.Builder()
                .setInsets(WindowInsets.Type.systemBars(), Insets.of(0, 24, 0, 0)).build());
        assertTrue(new WindowInsetsApplier(layout).onApplyWindowInsets(layout, insets).isConsumed());
    }
}
