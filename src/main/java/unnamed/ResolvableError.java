package unnamed;

import android.app.Activity;

/** The resolvable error error. */
public class ResolvableError extends RuntimeException {
    public Object startResolution(Activity activity, int value) {
        return null;
    }
    public ResolvableError() {
    }
}
