package unnamed;

import android.content.Context;
import android.graphics.drawable.Drawable;

/** The bubble drawable type. */
public class BubbleDrawable extends Drawable {
    public int color;
    private final Context context;
    public BubbleDrawable(Context context) {
        this.context = context;
    }
}
