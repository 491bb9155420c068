package unnamed;

import android.content.res.TypedArray;

/** A peered view that keeps the styled attributes it was inflated with for its peer. */
public interface StyledPeerView {
    /** The styled attributes, or null for a view built in code. */
    TypedArray styledAttributes();
}
