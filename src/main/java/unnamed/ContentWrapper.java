/*
 * Carries one content object, fixed at construction, to its receiver.
 */
package unnamed;

/** Wraps a host's content to hand it on. */
public final class ContentWrapper {
    public final Object content;

    public ContentWrapper(Object content) {
        this.content = content;
    }
}
