/*
 * Keeps one content object, fixed at construction, so it can be handed on later.
 */
package unnamed;

/** Holds a piece of content. */
public final class ContentHost {
    public final Object content;

    public ContentHost(Object content) {
        this.content = content;
    }
}
