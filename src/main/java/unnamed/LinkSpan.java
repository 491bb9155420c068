/*
 * Styles text with the paint's link colour and no underline.
 */
package unnamed;

import android.text.TextPaint;
import android.text.style.CharacterStyle;

/** The look of a link in a sponsor's terms: the link colour, not underlined. */
public final class LinkSpan extends CharacterStyle {
    @Override
    public void updateDrawState(TextPaint paint) {
        // Takes the colour from the paint's linkColor field.
        paint.setColor(paint.linkColor);
        paint.setUnderlineText(false);
    }
}
