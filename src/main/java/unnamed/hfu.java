package unnamed;

import android.os.Bundle;
import java.util.ArrayList;
import java.util.List;

/** A content source of strings. */
public abstract class hfu {
    public static void k(Bundle bundle, ArrayList<String> arrayList) {
        // Nothing is kept: the values only matter to implementations that record them.
    }
    public abstract List a();
    private final Object objectValue;
    public hfu(Object objectValue) {
        this.objectValue = objectValue;
    }
}
