/*
 * Holds a request's name and payload; the payload array is kept as given, not copied.
 */
package unnamed;

/** Specification of a line request: its name and payload. */
public final class LineSpec {
    public final String name;
    public final byte[] payload;

    public LineSpec(String name, byte[] payload) {
        this.name = name;
        this.payload = payload;
    }
}
