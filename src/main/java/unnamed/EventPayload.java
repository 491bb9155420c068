package unnamed;

/** Payload of a web payment log event. */
public interface EventPayload {
}
