/*
 * A mutable holder of a response payload, null until assigned.
 */
package unnamed;

/** A verdict response with its payload. */
public class VerdictResponse {
    public ByteString payload;
}
