/*
 * Concatenates the toString forms of a sequence of parts and puts the separator only between
 * neighbours; keyFor passes its varargs to join as a list.
 */
package unnamed;

/** Joins the string forms of parts with a separator. */
public final class TextJoiner {
    private final String separator;

    public TextJoiner(String separator) {
        this.separator = separator;
    }

    /** Returns a joiner that puts {@code separator} between parts. */
    public static TextJoiner on(char separator) {
        return new TextJoiner(String.valueOf(separator));
    }

    /** Joins the parts; a null part is an error. */
    public String join(Iterable<?> parts) {
        StringBuilder text = new StringBuilder();
        // The flag keeps the separator off the front: parts a, b, c with ';' give a;b;c, one part
        // is returned alone, and no parts give an empty string.
        boolean first = true;
        for (Object part : parts) {
            if (!first) {
                text.append(separator);
            }
            first = false;
            text.append(part.toString());
        }
        return text.toString();
    }

    /** Joins the parts into one key, e.g. {@code a;b;c}; a null part is an error. */
    public String keyFor(Object... parts) {
        return join(java.util.Arrays.asList(parts));
    }
}
