/*
 * Static pass-through to VisualElements that shares its one weak map, so an element attached
 * through either class is found through both.
 */
package unnamed;

/** Attaches and looks up a screen's visual element data; see {@link VisualElements}. */
public final class VisualElementTracker {
    private VisualElementTracker() {
    }

    public static void attach(Object owner, Object element) {
        VisualElements.attach(owner, element);
    }

    public static Object of(Object owner) {
        return VisualElements.of(owner);
    }
}
