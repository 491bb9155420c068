// Stand-in for AndroidX Preference (not its code): a settings row with an on/off switch.
package androidx.preference;

import android.content.Context;
import android.util.AttributeSet;

public class SwitchPreferenceCompat extends Preference {
    private boolean checked;

    public SwitchPreferenceCompat(Context context) {
        super(context);
    }

    public SwitchPreferenceCompat(Context context, AttributeSet attrs) {
        super(context, attrs);
    }

    public void setChecked(boolean checked) {
        // Only stores the flag, unlike AndroidX, which also persists it and notifies listeners.
        this.checked = checked;
    }

    public boolean isChecked() {
        return checked;
    }

    /** Binds the row and shows the checked state in its android:id/checkbox switch. */
    @Override
    public void onBindViewHolder(unnamed.PreferenceViewHolder holder) {
        super.onBindViewHolder(holder);
        android.view.View toggle = holder.findViewById(android.R.id.checkbox);
        if (toggle instanceof android.widget.Checkable) {
            ((android.widget.Checkable) toggle).setChecked(checked);
        }
    }
}
