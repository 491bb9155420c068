/*
 * Promotion UI kinds with their proto numbers; forNumber maps a number back by linear search.
 */
package unnamed;

/** The kind of UI a promotion uses, by proto number. */
public enum UiType {
    UITYPE_NONE(0),
    UITYPE_GM_DIALOG(1),
    UITYPE_GM_TOOLTIP(2),
    UITYPE_GM_TAP_TARGET(3),
    UITYPE_RATING_NATIVE_STORE_REVIEW_DIALOG(4),
    UITYPE_GNP_CUSTOM_UI(5);

    public final int number;

    UiType(int number) {
        this.number = number;
    }

    /** The type with the number, or null. */
    public static UiType forNumber(int number) {
        for (UiType type : values()) {
            if (type.number == number) {
                return type;
            }
        }
        // Unknown numbers, such as 9 or -1, give null rather than an exception.
        return null;
    }
}
