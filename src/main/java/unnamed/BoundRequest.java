/*
 * An immutable pair of a RequestSource and a target string, both public and set only by the
 * constructor.
 */
package unnamed;

/** A request bound to the source that will serve it, with a target name. */
public final class BoundRequest {
    public final RequestSource source;
    public final String target;

    public BoundRequest(RequestSource source, String target) {
        this.source = source;
        this.target = target;
    }
}
