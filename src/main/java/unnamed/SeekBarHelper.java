package unnamed;

import android.graphics.drawable.Drawable;
import android.util.AttributeSet;

/** State and operations used by DrawableSeekBar. */
public final class SeekBarHelper {
    final DrawableSeekBar p0;
    public Drawable tickMark;
    public Object seekBar;

    public SeekBarHelper(DrawableSeekBar arg0) {
        this.p0 = arg0;
    }

    public void init(AttributeSet arg0, int arg1) {
    }
}
