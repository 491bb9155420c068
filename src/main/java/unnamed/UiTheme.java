/*
 * Two themes, each returning through getNumber the proto number it was constructed with.
 */
package unnamed;

/** UI theme of a growth-kit promotion, by proto number. */
public enum UiTheme implements ProtoEnum {
    UITHEME_DEFAULT(0),
    UITHEME_GOOGLE_MATERIAL(1);

    private final int number;

    UiTheme(int number) {
        this.number = number;
    }

    @Override
    public int getNumber() {
        return number;
    }
}
