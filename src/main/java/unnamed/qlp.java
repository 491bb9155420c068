package unnamed;

/** A protocol-buffer message or builder that can report its default instance. */
public interface qlp {
}
