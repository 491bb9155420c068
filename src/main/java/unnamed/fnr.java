package unnamed;

import android.graphics.Bitmap;

/** The fnr type. */
public class fnr {
    public int a;
    public int b;
    public Object c;
    public Object d;
    public Object e;
    public Bitmap f;
}
