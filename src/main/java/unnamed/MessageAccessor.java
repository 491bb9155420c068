package unnamed;

/** Marks a generated message type whose fields callers read directly. */
public interface MessageAccessor {
}
