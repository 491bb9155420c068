/*
 * Immutable holder that pairs a thing with its storage namespace and last update time. All three
 * are fixed at construction.
 */
package unnamed;

/** A document as a schema.org thing: the thing, the namespace it is stored in and when it was last updated (0 when not known). */
public final class DocumentThing {
    public final ThingMessage thing;
    public final String namespace;
    public final long updateTimeMillis;

    public DocumentThing(ThingMessage thing, String namespace, long updateTimeMillis) {
        this.thing = thing;
        this.namespace = namespace;
        this.updateTimeMillis = updateTimeMillis;
    }
}
