package unnamed;

/** Client of the remote state service. */
public interface StateClient {
    /** Fetches the current state. */
    Future2 fetch();
}
