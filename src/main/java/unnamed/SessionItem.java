package unnamed;

/** An item of a session. */
public interface SessionItem {
}
