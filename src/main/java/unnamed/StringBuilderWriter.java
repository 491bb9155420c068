/*
 * Writes go straight into the caller's StringBuilder, which can be read at any time. Nothing is
 * buffered, so flush and close do nothing.
 */
package unnamed;

import java.io.Writer;

/** Writer that appends to a {@link StringBuilder}. */
public final class StringBuilderWriter extends Writer {
    private final StringBuilder builder;

    public StringBuilderWriter(StringBuilder builder) {
        this.builder = builder;
    }

    @Override
    public void write(char[] chars, int offset, int length) {
        builder.append(chars, offset, length);
    }

    @Override
    public void write(int c) {
        // The cast keeps only the low 16 bits of c.
        builder.append((char) c);
    }

    @Override
    public void write(String text, int offset, int length) {
        // StringBuilder.append takes start and end indices, so end is offset + length. Offset 2
        // and length 3 append characters 2 to 4.
        builder.append(text, offset, offset + length);
    }

    @Override
    public Writer append(CharSequence text) {
        builder.append(text);
        return this;
    }

    @Override
    public void flush() {
    }

    /**
     * Closing does not block later writes; they still append.
     */
    @Override
    public void close() {
    }
}
