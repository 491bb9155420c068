/*
 * Converts between stream tokens and ValueElement. read tells numbers apart from everything else
 * by the peeked token's text. The adapter writes numbers as numbers and every other value through
 * String.valueOf.
 */
package unnamed;

import java.io.IOException;

/** Reads and writes {@link ParsedElement}s on element streams. */
public final class ElementAdapters {
    /** Writes elements: null as a null string, numbers as numbers, the rest as strings. */
    public static final ElementAdapter ELEMENT = new ElementAdapter();

    private ElementAdapters() {}

    /** Reads the next element: a number token as a number, any other token as a string. */
    public static ParsedElement read(ElementReader reader) throws IOException {
        Object token = reader.peek();
        // The token kind is compared by its toString, so a null peek or any kind other than NUMBER
        // takes the string path.
        if (token != null && "NUMBER".equals(token.toString())) {
            return new ValueElement(reader.nextDouble());
        }
        return new ValueElement(reader.nextString());
    }

    /** Writes one element to a stream. */
    public static final class ElementAdapter {
        public void write(ElementWriter writer, ParsedElement element) throws IOException {
            if (element == null || element instanceof NullElement) {
                writer.value((String) null);
                return;
            }
            // Any non-null element that is not a NullElement is cast to ValueElement, so any other
            // subtype throws ClassCastException.
            Object value = ((ValueElement) element).value;
            if (value instanceof Number) {
                writer.value((Number) value);
            } else {
                // A null value inside a ValueElement is written as the text "null", not as a null
                // token.
                writer.value(String.valueOf(value));
            }
        }
    }
}
