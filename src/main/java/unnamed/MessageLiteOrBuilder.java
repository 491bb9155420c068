package unnamed;

/** A protocol-buffer message or builder; the named form of {@link qlp}. */
public interface MessageLiteOrBuilder extends qlp {
}
