package unnamed;

/** Told when a Play-services client connects or is suspended. */
public final class ConnectionListener {

}
