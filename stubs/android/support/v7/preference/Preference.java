// Stand-in for the Android Support Preference library (not its code): one settings row with an icon.
package android.support.v7.preference;

import android.content.Context;
import android.graphics.drawable.Drawable;
import android.util.AttributeSet;

public class Preference {
    private final Context context;
    private Drawable icon;
    private CharSequence summary;
    private PreferenceViewHolder boundHolder;

    public Preference(Context context) {
        this(context, null);
    }

    public Preference(Context context, AttributeSet attrs) {
        // The attributes are ignored, whereas the library's Preference reads its title, summary
        // and icon from them.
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

    public CharSequence getSummary() {
        return summary;
    }

    public void setSummary(CharSequence summary) {
        this.summary = summary;
        notifyChanged();
    }

    /** Binds this row's summary to the row's summary view, and remembers the row. */
    public void onBindViewHolder(PreferenceViewHolder holder) {
        boundHolder = holder;
        // Binds only the summary, while the library's method also binds the title and icon.
        android.view.View view = holder.findViewById(android.R.id.summary);
        if (view instanceof android.widget.TextView) {
            ((android.widget.TextView) view).setText(summary);
        }
    }

    /** This row's data changed: binds it again to the row it was last bound to, if any. */
    protected void notifyChanged() {
        if (boundHolder != null) {
            onBindViewHolder(boundHolder);
        }
    }
}
