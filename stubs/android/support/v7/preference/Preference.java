// Stand-in for the Android Support Preference library (not its code): one settings row with an icon.
package android.support.v7.preference;

import android.content.Context;
import android.graphics.drawable.Drawable;
import android.util.AttributeSet;

public class Preference {
    private final Context context;
    private Drawable icon;

    public Preference(Context context) {
        this(context, null);
    }

    public Preference(Context context, AttributeSet attrs) {
        this.context = context;
    }

    public Context getContext() {
        return context;
    }

    public void setIcon(Drawable icon) {
        this.icon = icon;
    }

    public Drawable getIcon() {
        return icon;
    }

    /** Binds this row's data to its views; nothing to bind in the base row. */
    public void onBindViewHolder(PreferenceViewHolder holder) {}
}
