package unnamed;

/**
 * Entry points of the GnpComponent2 graph that its host calls directly: the library's start-up
 * step, the early resolution of the notification utilities, the calling app and the store of the
 * installation record.
 */
public interface lks {
    /** Sets up the notification library for the calling app at start. */
    void i();

    /** Resolves the notification utilities once, so they exist before the first notification. */
    void j();

    /** The calling app the library works for, if one is bound. */
    CallingApp k();

    /** A new store of the installation record and survey metrics, on this graph. */
    PersistedInstallationStore l();
}
