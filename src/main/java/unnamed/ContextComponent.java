package unnamed;

import android.content.Context;

/** The context component type. */
public class ContextComponent {
    private final Context context;
    public ContextComponent(Context context) {
        this.context = context;
    }
}
