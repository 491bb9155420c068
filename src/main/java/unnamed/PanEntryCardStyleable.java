/*
 * Exposes the generated styleable array and its attribute indexes under shorter names; each index
 * is its attribute's position in ATTRS and is used to read that attribute from a TypedArray.
 */
package unnamed;

import com.google.android.apps.nbu.paisa.user.R;

/** The attributes that {@code PanEntryCard} reads from its layout, in index order. */
public final class PanEntryCardStyleable {
    private PanEntryCardStyleable() {}

    public static final int[] ATTRS = R.styleable.PanEntryCard;
    public static final int BODY_TEXT = R.styleable.PanEntryCard_panBodyText;
    public static final int HEADING_EMPTY = R.styleable.PanEntryCard_panHeadingEmpty;
    public static final int HEADING_FILLED = R.styleable.PanEntryCard_panHeadingFilled;
    public static final int INVALID_FORMAT_MESSAGE = R.styleable.PanEntryCard_panInvalidFormatMessage;
    public static final int PENDING_MODE_TEXT = R.styleable.PanEntryCard_panPendingModeText;
}
