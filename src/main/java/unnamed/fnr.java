/*
 * Identity and size fields are final, and only f is assignable. The bitmap can therefore be set or
 * replaced after construction while everything else stays fixed.
 */
package unnamed;

import android.graphics.Bitmap;

/** A Lottie image asset: its width and height, id, file name, directory and decoded bitmap. */
public class fnr {
    public final int a;
    public final int b;
    public final String c;
    public final String d;
    public final String e;
    /** The decoded image; null until it is loaded. */
    public Bitmap f;

    public fnr(int width, int height, String id, String fileName, String dirName) {
        this.a = width;
        this.b = height;
        this.c = id;
        this.d = fileName;
        this.e = dirName;
    }
}
