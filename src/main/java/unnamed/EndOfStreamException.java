package unnamed;

/** State and operations used by EndOfStreamSupplier, StreamCursor. */
public final class EndOfStreamException {

}
