package unnamed;

/** A channel that remote calls are made on (a connection to one service endpoint). */
public abstract class rkv {
    /** The authority (host and port) that calls on this channel go to. */
    public abstract String a();
}
