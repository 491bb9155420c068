// Stand-in for AndroidX Preference (not its code): one settings row with a title, summary and icon.
package androidx.preference;

import android.content.Context;
import android.graphics.drawable.Drawable;
import android.util.AttributeSet;

public class Preference {
    private final Context context;
    private CharSequence title;
    private CharSequence summary;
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

    public void setTitle(CharSequence title) {
        this.title = title;
    }

    public CharSequence getTitle() {
        return title;
    }

    public void setSummary(CharSequence summary) {
        this.summary = summary;
    }

    public CharSequence getSummary() {
        return summary;
    }

    public void setIcon(int resId) {
        this.icon = resId == 0 ? null : context.getDrawable(resId);
    }

    public void setIcon(Drawable icon) {
        this.icon = icon;
    }

    public Drawable getIcon() {
        return icon;
    }
}
