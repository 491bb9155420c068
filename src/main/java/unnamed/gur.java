/*
 * Holds one string, fixed at construction in a private final field.
 */
package unnamed;

/** A named value of a service result. */
public class gur {
    private final String stringValue;
    public gur(String stringValue) {
        this.stringValue = stringValue;
    }
}
