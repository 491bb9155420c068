package unnamed;

import android.content.Context;

/** The app handler type. */
public class AppHandler {
    private final Context context;
    public AppHandler(Context context) {
        this.context = context;
    }
}
