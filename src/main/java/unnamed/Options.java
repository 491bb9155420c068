/*
 * The byte array is ignored; construction gives the default BitmapFactory.Options values.
 */
package unnamed;

import android.graphics.BitmapFactory;

/** Bitmap decoding options. */
public final class Options extends BitmapFactory.Options {

    public Options(byte[] unused) {
        super();
    }
}
