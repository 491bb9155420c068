package unnamed;

/** Owner of a session that tasks run for. */
public interface SessionOwner {
}
