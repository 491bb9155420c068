/*
 * A template layout whose styling check is fixed to one answer. layoutFlags is a static value
 * shared by every instance and is not read here.
 */
package unnamed;

import android.content.Context;
import android.util.AttributeSet;
import com.google.android.setupcompat.internal.TemplateLayout;

/** A setup screen layout that decides for itself whether partner styling applies to it. */
public class CustomizationLayout extends TemplateLayout {
    /** Shared layout flags that setup screens consult before styling. */
    public static int layoutFlags;

    private final boolean applyStyling = true;

    public CustomizationLayout(Context context) {
        super(context);
    }

    public CustomizationLayout(Context context, AttributeSet attrs) {
        super(context, attrs);
    }

    /**
     * This always returns true, because the final field is initialised to true and never
     * reassigned.
     */
    public boolean shouldApplyStyling() {
        return applyStyling;
    }
}
