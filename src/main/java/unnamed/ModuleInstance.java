package unnamed;

import android.app.Activity;
import android.content.Context;
import android.view.MotionEvent;

/** A loaded feature module: receives touch events and issues tokens. */
public interface ModuleInstance {
    void dispatch(MotionEvent event);

    String getToken(Context context, Activity activity);
}
