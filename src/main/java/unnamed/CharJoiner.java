/*
 * on makes a joiner for one separator, and join appends each value's text form, putting the
 * separator only between values.
 */
package unnamed;

import java.util.Iterator;

/** Joins the text forms of values with a one-character separator. */
public final class CharJoiner {
    private final char separator;

    private CharJoiner(char separator) {
        this.separator = separator;
    }

    public static CharJoiner on(char separator) {
        return new CharJoiner(separator);
    }

    /** The values' text forms separated by the separator. */
    public String join(Iterable<?> values) {
        StringBuilder out = new StringBuilder();
        Iterator<?> it = values.iterator();
        while (it.hasNext()) {
            out.append(it.next());
            // Checking hasNext after appending leaves no trailing separator: a, b, c with ','
            // gives "a,b,c", and a null value appends "null".
            if (it.hasNext()) {
                out.append(separator);
            }
        }
        return out.toString();
    }
}
