package unnamed;

import android.graphics.Bitmap;

/** The bitmap holder type. */
public class BitmapHolder {
    private final Bitmap[] bitmap;
    public BitmapHolder(Bitmap[] bitmap) {
        this.bitmap = bitmap;
    }
}
