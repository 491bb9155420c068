package unnamed;

/** Receives semantics updates. */
public interface SemanticsReceiver {
}
