/*
 * Immutable pair of an element id and optional logging metadata.
 */
package unnamed;

/** A visual element for interaction logging: its id and the logging metadata sent with it. */
public class VisualElement {
    public final Object id;
    public final Object metadata;

    public VisualElement(Object id) {
        // Without metadata, the metadata field is null.
        this(id, null);
    }

    public VisualElement(Object id, Object metadata) {
        this.id = id;
        this.metadata = metadata;
    }
}
