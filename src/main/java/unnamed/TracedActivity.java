package unnamed;

import androidx.activity.ComponentActivity;

/**
 * Base of activities whose subclass wraps each lifecycle callback in a trace section. It adds the
 * night-mode and up-navigation hooks that the subclasses override.
 */
public abstract class TracedActivity extends ComponentActivity {
    /** Called when the night mode of the activity changed; does nothing by default. */
    protected void onNightModeChanged(int mode) {
    }

    /** Navigates up to the parent activity; returns whether that happened. */
    public boolean onSupportNavigateUp() {
        return onNavigateUp();
    }
}
