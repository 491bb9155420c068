/*
 * Enum of theme choices; each carries its own proto number, and getNumber returns that number
 * rather than the ordinal.
 */
package unnamed;

/** Light or dark theme of a promotion, by proto number. */
public enum ThemeMode implements ProtoEnum {
    UNSPECIFIED(0),
    LIGHT(1),
    DARK(2);

    private final int number;

    ThemeMode(int number) {
        this.number = number;
    }

    @Override
    public int getNumber() {
        return number;
    }
}
