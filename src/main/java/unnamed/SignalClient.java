package unnamed;

import android.app.Activity;
import android.content.Context;
import android.view.MotionEvent;

/** The client of the loaded signals module: takes touch events and makes request tokens. */
public interface SignalClient {
    void onTouchEvent(MotionEvent event);

    String requestToken(Context context, String requestHash, Activity activity);
}
