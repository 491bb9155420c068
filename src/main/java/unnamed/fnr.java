package unnamed;

import android.graphics.Bitmap;

/** The fnr type. */
public class fnr {
    public Object a;
    public Object b;
    public Object c;
    public Object d;
    public Object e;
    public Bitmap f;
}
