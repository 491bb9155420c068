/*
 * Three text alignment constants, each holding the int that getNumber returns; toString prints
 * that int, so CENTER shows as 2.
 */
package unnamed;

public enum TextAlignment implements NumberedEnum {
    UNKNOWN_ALIGNMENT(0),
    RIGHT(1),
    CENTER(2);
    
    public final int align;

    private TextAlignment(int number) {
        this.align = number;
    }

    @Override
    public final int getNumber() {
        return this.align;
    }

    @Override
    public final String toString() {
        return Integer.toString(this.align);
    }
}
