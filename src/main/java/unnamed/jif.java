package unnamed;

/** The pair of executors (background and blocking) handed to the notifications component. */
public final class jif {
}
