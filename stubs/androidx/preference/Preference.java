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
    /** The row's layout. */
    protected int mLayoutResId;

    public Preference(Context context) {
        this(context, null);
    }

    public Preference(Context context, AttributeSet attrs) {
        // The attributes are ignored, whereas the library's Preference reads its title, summary,
        // icon and layout from them.
        this.context = context;
    }

    public int getLayoutResource() {
        return mLayoutResId;
    }

    public Context getContext() {
        return context;
    }

    public void setTitle(CharSequence title) {
        // No rebind is requested here, while the library's setters call notifyChanged when the
        // value changes.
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

    /** Shows the title and summary in the row's android:id/title and android:id/summary views. */
    public void onBindViewHolder(unnamed.PreferenceViewHolder holder) {
        android.view.View titleView = holder.findViewById(android.R.id.title);
        if (titleView instanceof android.widget.TextView) {
            ((android.widget.TextView) titleView).setText(title);
        }
        android.view.View summaryView = holder.findViewById(android.R.id.summary);
        if (summaryView instanceof android.widget.TextView) {
            ((android.widget.TextView) summaryView).setText(summary);
            summaryView.setVisibility(summary == null || summary.length() == 0
                    ? android.view.View.GONE : android.view.View.VISIBLE);
        }
    }

    /** Counts the changes that would make the list rebind this row. */
    public int changeCount;

    protected void notifyChanged() {
        changeCount++;
    }
}
