/*
 * A single shared instance stands for null; the private constructor keeps it the only one.
 */
package unnamed;

/** The JSON-like null element (also what empty input reads as). */
public final class NullElement extends ParsedElement {
    public static final NullElement INSTANCE = new NullElement();

    private NullElement() {}

    @Override
    public String toString() {
        return "null";
    }
}
