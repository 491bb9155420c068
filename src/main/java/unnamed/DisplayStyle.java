/*
 * Enum of display styles keyed by wire number.
 */
package unnamed;

/** How the add-bank flow's bank list is shown ({@link DisplayConfig#displayStyle}). */
public enum DisplayStyle {
    UNKNOWN(0),
    FULL_SCREEN(1),
    /** As a sheet over the lower half of the screen. */
    BOTTOM_SHEET(2);

    private final int number;

    DisplayStyle(int number) {
        this.number = number;
    }

    /** The style of that number, or null when it is not known. */
    public static DisplayStyle forNumber(int number) {
        // Linear scan: forNumber(2) gives BOTTOM_SHEET, while 3 or any other unlisted number gives
        // null, not UNKNOWN.
        for (DisplayStyle style : values()) {
            if (style.number == number) {
                return style;
            }
        }
        return null;
    }
}
