package unnamed;

/** The measurement service that receives the install referrer. */
public final class hud {
}
