/*
 * Checks the language selector view. In the first test, the selector is found in the controls
 * example layout, its peer reports the four language tags in order, and tapping radio buttons
 * moves the single selection. In the second test, the same layout is inflated through a context
 * that presents itself as an activity component, with no fragment, and the inflation is expected
 * to fail with an IllegalStateException somewhere in its cause chain.
 */
package com.google.android.apps.nbu.paisa.user.common.languageselector;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;

import android.app.Activity;
import android.view.LayoutInflater;
import android.widget.RadioButton;

import com.google.android.apps.nbu.paisa.user.R;

import java.util.List;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;

import unnamed.ActivityLifecycleProvider;
import unnamed.ComponentContext;
import unnamed.ControlsExample;
import unnamed.LanguageSelectorViewPeer;
import unnamed.ViewPeersComponent;

@RunWith(RobolectricTestRunner.class)
public class LanguageSelectorViewTest {
    /** The layout's four languages show in their own names; tapping one selects it alone. */
    @Test
    public void tappingALanguageSelectsIt() {
        // show returns a running activity with the example layout, so the selector already has its
        // peer and radio buttons.
        Activity activity = ControlsExample.show();
        LanguageSelectorView selector = activity.findViewById(R.id.example_language_selector);
        LanguageSelectorViewPeer peer = (LanguageSelectorViewPeer) selector.peer();
        assertEquals(List.of("en", "hi", "ta", "bn"), peer.getLanguageTags());
        // The children follow the tag order, so index 1 is Hindi and index 2 is Tamil.
        RadioButton hindi = (RadioButton) selector.getChildAt(1);
        // Each button's label is the language's name in its own script, not in the device's
        // language.
        assertEquals("हिन्दी", hindi.getText().toString());
        hindi.performClick();
        assertEquals("hi", peer.getSelectedLanguage());
        ((RadioButton) selector.getChildAt(2)).performClick();
        assertEquals("ta", peer.getSelectedLanguage());
        assertFalse(hindi.isChecked());
        assertTrue(((RadioButton) selector.getChildAt(2)).isChecked());
    }

    /** Attached straight to an activity's own component wrapper, the selector is refused. */
    @Test
    public void refusedOnAnActivityComponent() {
        Activity activity = Robolectric.buildActivity(Activity.class).setup().get();
        // The local class is a ComponentContext that also implements ActivityLifecycleProvider, so
        // the view sees an activity-level component with no fragment behind it.
        class ActivityComponent extends ComponentContext implements ActivityLifecycleProvider {
            ActivityComponent() {
                super(activity, new ViewPeersComponent());
            }
        }
        try {
            // cloneInContext makes the inflater pass this component context to the view's
            // constructor.
            LanguageSelectorView view = (LanguageSelectorView) LayoutInflater.from(activity)
                    .cloneInContext(new ActivityComponent())
                    .inflate(R.layout.controls_language_selector, null);
            throw new AssertionError("attached to an activity: " + view);
        } catch (RuntimeException expected) {
            // The failure can be wrapped by inflation, so the loop walks causes until it reaches
            // an IllegalStateException or the root cause.
            Throwable cause = expected;
            while (cause.getCause() != null && !(cause instanceof IllegalStateException)) {
                cause = cause.getCause();
            }
            // The message is used as the assertion text so a mismatch shows what was thrown; only
            // its ending is fixed.
            assertTrue(String.valueOf(cause.getMessage()),
                    cause.getMessage().endsWith("to an Activity without @ViewWithoutFragmentDependencies annotation!"));
        }
    }
}
