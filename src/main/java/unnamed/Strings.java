/*
 * Each constant carries a fixed English label, which getString returns unchanged regardless of
 * locale.
 */
package unnamed;

/** Default labels of name fields. */
public enum Strings {
    FIRST_NAME("First name"),
    LAST_NAME("Last name"),
    DISPLAY_NAME("Display name");

    private final String text;

    Strings(String text) {
        this.text = text;
    }

    public String getString() {
        return text;
    }
}
