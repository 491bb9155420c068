// Stand-in for Material Components (not its code): a plain Button with tint setters.
package com.google.android.material.button;

import android.content.Context;
import android.content.res.ColorStateList;
import android.util.AttributeSet;
import android.widget.Button;

public class MaterialButton extends Button {
    public MaterialButton(Context context) {
        super(context);
    }

    public MaterialButton(Context context, AttributeSet attrs) {
        super(context, attrs);
    }

    public MaterialButton(Context context, AttributeSet attrs, int defStyleAttr) {
        super(context, attrs, defStyleAttr);
    }

    /** Sets the background tint. */
    public void c(ColorStateList tint) {
        setBackgroundTintList(tint);
    }

    /** Sets the ripple color; a plain Button has no separate ripple, so this is kept only. */
    public void d(ColorStateList rippleColor) {
        // Kept only, never drawn; the library's button applies this color to its touch ripple.
        this.rippleColor = rippleColor;
    }

    private ColorStateList rippleColor;
}
