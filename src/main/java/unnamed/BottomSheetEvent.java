/*
 * An immutable value whose single flag is fixed when the event is created.
 */
package unnamed;

/** The main screen's bottom sheet opened (expanded) or closed. */
public final class BottomSheetEvent {
    public final boolean expanded;

    public BottomSheetEvent(boolean expanded) {
        this.expanded = expanded;
    }
}
