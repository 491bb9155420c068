/*
 * Keeps owner-to-element links in one static weak map with synchronized attach and lookup, so an
 * element lasts only while its owner is reachable.
 */
package unnamed;

import java.util.Map;
import java.util.WeakHashMap;

/**
 * Which visual element an activity, fragment or view stands for: screens attach their element
 * when created, and loggers look it up when an interaction on that screen is logged.
 */
public final class VisualElements {
    /**
     * Owners are matched by equals and hashCode; attaching again to the same owner replaces the
     * earlier element.
     */
    private static final Map<Object, Object> ELEMENTS = new WeakHashMap<>();

    private VisualElements() {
    }

    /** Records {@code element} as the visual element of {@code owner}. */
    public static synchronized void attach(Object owner, Object element) {
        ELEMENTS.put(owner, element);
    }

    /** The element attached to {@code owner}, or null. */
    public static synchronized Object of(Object owner) {
        return ELEMENTS.get(owner);
    }

    /** A visual element with the given id and logging metadata. */
    public static VisualElement create(Object id, Object metadata) {
        // create does not attach anything; pass its result to attach to link it to an owner.
        return new VisualElement(id, metadata);
    }
}
