/*
 * Three layout orientations, each carrying the int number that getNumber returns; toString gives
 * that number as text, so VERTICAL prints as 1.
 */
package unnamed;

public enum LayoutOrientation implements NumberedEnum {
    UNKNOWN_LAYOUT(0),
    VERTICAL(1),
    HORIZONTAL(2);
    
    public final int value;

    private LayoutOrientation(int number) {
        this.value = number;
    }

    @Override
    public final int getNumber() {
        return this.value;
    }

    @Override
    public final String toString() {
        return Integer.toString(this.value);
    }
}
