/*
 * Extends ProtoBuilder with two mutators of the instance being built. One appends a built entry to
 * the first List-typed field that reflection finds; the other sets a surfacing message's surface
 * type and presence bit. Both call copyOnWrite before touching instance.
 */
package unnamed;

import java.util.List;

/** Copy-on-write builder of a generated message, with the setters some callers use directly. */
public class EventMessageBuilder<M extends ProtoMessage2> extends ProtoBuilder<M> {
    public EventMessageBuilder(M defaultInstance) {
        super(defaultInstance);
    }

    /** Appends the built meta-data entry to the message's repeated meta-data field. */
    @SuppressWarnings("unchecked")
    public void addMetaData(EventMessageBuilder<?> entry) {
        // The entry is built first, so its contents are fixed before this builder's instance
        // changes.
        ProtoMessage2 built = entry.build();
        copyOnWrite();
        // Java does not specify the order of getDeclaredFields, so the first List-typed field
        // found is the one used.
        for (java.lang.reflect.Field field : instance.getClass().getDeclaredFields()) {
            if (List.class.isAssignableFrom(field.getType())) {
                field.setAccessible(true);
                try {
                    ProtoList<Object> list = (ProtoList<Object>) field.get(instance);
                    // An unmodifiable list is swapped for a mutable copy, and the copy is stored
                    // back in the field before the entry is added.
                    if (!list.isModifiable()) {
                        list = ProtoMessage2.mutableCopy(list);
                        field.set(instance, list);
                    }
                    list.add(built);
                    return;
                } catch (IllegalAccessException e) {
                    throw new IllegalStateException(e);
                }
            }
        }
        // Reached only when the instance's class declares no List-typed field.
        throw new IllegalStateException("No repeated field in " + instance.getClass().getName());
    }

    /** Sets the surface type of a surfacing message. */
    public void setSurfaceType(int surfaceType) {
        copyOnWrite();
        // The cast throws ClassCastException unless the message being built is a SurfacingMessage.
        SurfacingMessage message = (SurfacingMessage) instance;
        message.surfaceType = surfaceType;
        // Setting bit 1 marks surfaceType as present.
        message.bitField0 |= 1;
    }
}
