/*
 * Holds standard camera sizes as untyped public fields, alongside two size lookups that each take
 * an int argument.
 */
package unnamed;

import android.util.Size;

/** State and operations used by CameraQuirkUtils. */
public final class SizeCatalog {
    public Object sizesByFormat;
    public Object previewSize;
    public Object vgaSize;
    public Object recordSize;

    public Size getMaximumSize(int arg0) {
        return null;
    }

    public Size getUltraMaximumSize(int arg0) {
        return null;
    }
}
