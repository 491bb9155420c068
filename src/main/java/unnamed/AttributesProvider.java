package unnamed;

import android.content.res.TypedArray;

/** A view that keeps its styled attributes until its peer has read them. */
public interface AttributesProvider {
    /** The view's styled attributes, or null when it was built without any. */
    TypedArray getAttributes();
}
