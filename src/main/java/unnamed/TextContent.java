/*
 * A view that holds three texts (title, subtitle and action), each with its own view, getter,
 * visibility check and colour, alignment and style setters. Title and subtitle also set a text
 * size; the action instead has button and ripple colours. A listener is set once for the whole
 * view.
 */
package unnamed;

import android.content.res.ColorStateList;
import android.view.View;

/** The text of a feature highlight: a title, a subtitle and an action, each styled on its own. */
public interface TextContent {
    /**
     * The root view to add to a layout; the three part views are reached through their own
     * getters.
     */
    View asView();

    /**
     * Replaces all three texts in one call; there are no setters for a single text.
     */
    void setTexts(CharSequence title, CharSequence subtitle, CharSequence actionText);

    void setListener(TextContentListener listener);

    View getTitleView();

    CharSequence getTitle();

    void setTitleTextSize(float size);

    void setTitleTextColor(ColorStateList colorStateList);

    boolean isTitleVisible();

    void setTitleAlignment(int textAlignment);

    void setTitleStyle(int style);

    View getSubtitleView();

    CharSequence getSubtitle();

    void setSubtitleTextSize(float size);

    void setSubtitleTextColor(ColorStateList colorStateList);

    boolean isSubtitleVisible();

    void setSubtitleAlignment(int textAlignment);

    void setSubtitleStyle(int style);

    View getActionView();

    CharSequence getActionText();

    boolean isActionVisible();

    void setActionTextColor(ColorStateList colorStateList);

    void setActionAlignment(int textAlignment);

    void setActionStyle(int style);

    /**
     * The button colours are separate from the action's text colour set by setActionTextColor.
     */
    void setActionButtonColor(ColorStateList colorStateList);

    void setActionButtonRippleColor(ColorStateList colorStateList);
}
