/*
 * Maps a scored item's raw value-case number to a small code through a fixed switch.
 */
package unnamed;

/**
 * Code of a scored item's value case: point value (field 1), range value (field 2), or none set
 * (0 gives 3); 0 for an unknown case.
 */
public final class ItemValueCases {
    private ItemValueCases() {}

    public static int fromNumber(int valueCase) {
        switch (valueCase) {
            case 1:
                return 1;
            case 2:
                return 2;
            // An unset case (0) yields 3, so the result is 0 only for an unknown number such as 7.
            case 0:
                return 3;
            default:
                return 0;
        }
    }
}
