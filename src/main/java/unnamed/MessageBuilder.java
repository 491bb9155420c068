/*
 * A builder that adds two list-append operations on top of EventMessageBuilder. Both call
 * copyOnWrite first so that the instance being edited belongs to this builder alone. They then
 * cast it to the type they expect: appendValue to VisualElementNode and appendElement to
 * VisualElementEvent. Calling either one on a builder of the other type throws ClassCastException.
 */
package unnamed;

import java.util.ArrayList;

/** Builder for generated lite messages; the same copy-on-write builder as {@link EventMessageBuilder}. */
public class MessageBuilder<M extends ProtoMessage2> extends EventMessageBuilder<M> {
    public MessageBuilder(M defaultInstance) {
        super(defaultInstance);
    }

    /**
     * Appends an element type to the path of the visual-element node being built. The list is
     * copied first, so nodes already built from this builder keep their own paths.
     */
    public MessageBuilder<M> appendValue(int value) {
        copyOnWrite();
        VisualElementNode node = (VisualElementNode) instance;
        // The value is stored as its decimal string; for example, 42 becomes "42".
        node.text = new ArrayList<>(node.text);
        node.text.add(Integer.toString(value));
        return this;
    }

    /**
     * Appends a node to the visual-element event being built (a copy of the node list, so events
     * already built keep theirs).
     */
    @SuppressWarnings("unchecked")
    public MessageBuilder<M> appendElement(VisualElementNode element) {
        // A null element fails here with NullPointerException, before anything is copied or
        // changed.
        element.getClass();
        copyOnWrite();
        VisualElementEvent event = (VisualElementEvent) instance;
        event.nodes = ProtoMessage2.mutableCopy(event.nodes);
        event.nodes.add(element);
        return this;
    }
}
