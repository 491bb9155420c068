/*
 * Joins items' string forms with a fixed separator.
 */
package unnamed;

/** Joins the string forms of a list's items with a separator. */
public class ListJoiner {
    private final String separator;

    public ListJoiner(String separator) {
        this.separator = separator;
    }

    public String join(Iterable<?> items) {
        StringBuilder out = new StringBuilder();
        // The flag makes the separator go only between items. Example: "a", "b" and "c" with ", "
        // give "a, b, c"; no items give "".
        boolean first = true;
        for (Object item : items) {
            if (!first) {
                out.append(separator);
            }
            first = false;
            // A null item is appended as "null".
            out.append(item);
        }
        return out.toString();
    }
}
