package unnamed;

import android.graphics.Bitmap;

/** A Lottie image asset: its size, id, file name, directory and decoded bitmap. */
public class fnr {
    public int a;
    public int b;
    public Object c;
    public Object d;
    public Object e;
    public Bitmap f;
}
