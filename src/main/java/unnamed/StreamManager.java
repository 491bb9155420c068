package unnamed;

/** Manages the streams of a transport through shutdown. */
public interface StreamManager {
    /** Drops the streams that never started. */
    void drainPending();

    /** Called once the transport is shut down. */
    void onShutdown();
}
