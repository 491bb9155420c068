/*
 * Margin layout params built from a width and height only, adding no fields; afy.a(agb) receives
 * them.
 */
package unnamed;

import android.view.ViewGroup;

/** The layout params of a coordinator layout's child, which a behavior ({@link afy}) is put on. */
public class agb extends ViewGroup.MarginLayoutParams {
    public agb(int width, int height) {
        super(width, height);
    }
}
