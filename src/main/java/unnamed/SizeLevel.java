/*
 * Each constant has a mutable size field shared by every user of that level.
 */
package unnamed;

/** How large an output size is relative to the camera's standard sizes (preview, record, maximum...); {@link #size} is the matching size. */
public enum SizeLevel {
    NOT_SUPPORT,
    MAXIMUM,
    PREVIEW,
    S1440P_4_3,
    VGA,
    RECORD,
    ULTRA_MAXIMUM;

    public Object size;
}
