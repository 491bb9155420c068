/*
 * Holds a DrawableSeekBar and the tick-mark drawable it draws at each step. The field has the
 * plain SeekBar type, so only SeekBar methods can be reached through it.
 */
package unnamed;

import android.graphics.drawable.Drawable;
import android.util.AttributeSet;
import android.widget.SeekBar;

/** The tick mark a {@link DrawableSeekBar} draws at each step, and the seek bar it draws on. */
public final class SeekBarHelper {
    public final SeekBar seekBar;
    /** Null draws no ticks. */
    public Drawable tickMark;

    public SeekBarHelper(DrawableSeekBar seekBar) {
        this.seekBar = seekBar;
    }

    /** The app's tick-mark attribute is not among this build's resources, so none is read. */
    public void init(AttributeSet attributes, int defaultStyleAttribute) {
    }
}
