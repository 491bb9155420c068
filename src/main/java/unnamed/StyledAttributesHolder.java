/*
 * Exposes the TypedArray a view keeps open until its peer has read it.
 */
package unnamed;

import android.content.res.TypedArray;

/** A view whose styled attributes stay open until its peer has read them. */
public interface StyledAttributesHolder {
    TypedArray getStyledAttributes();
}
