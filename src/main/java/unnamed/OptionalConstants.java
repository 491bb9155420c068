package unnamed;

/** Why popping a span of a stream cursor stopped early. */
public enum OptionalConstants {
    /** The span could not be popped: the stream is past its end, or a lookup failed. */
    ERROR,
    /** There was no span left to pop. */
    END_OF_DATA
}
