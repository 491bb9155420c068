/*
 * Gives a view a default way to reach its styled attributes, borrowed from AttributesProvider.
 */
package unnamed;

import android.content.res.TypedArray;

/** A view that keeps its styled attributes open until its peer has read them. */
public interface StyledAttributesProvider {
    /** The view's styled attributes, or null when it was built without any. */
    default TypedArray getStyledAttributes() {
        // Only an implementor that is also an AttributesProvider yields attributes; any other gets
        // null.
        return this instanceof AttributesProvider ? ((AttributesProvider) this).getAttributes() : null;
    }
}
