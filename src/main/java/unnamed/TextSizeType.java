/*
 * Three text size constants numbered 0 to 2; getNumber and toString both expose the number, and
 * EnumVerifier2 index 3 accepts exactly these values.
 */
package unnamed;

public enum TextSizeType implements NumberedEnum {
    TEXT_SIZE_UNKNOWN(0),
    MATERIAL_SUBHEAD_1(1),
    MATERIAL_HEADLINE_5(2);
    
    public final int number;

    private TextSizeType(int number) {
        this.number = number;
    }

    @Override
    public final int getNumber() {
        return this.number;
    }

    @Override
    public final String toString() {
        return Integer.toString(this.number);
    }
}
