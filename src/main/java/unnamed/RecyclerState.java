/*
 * Exposes a single method, the item count at the current layout pass.
 */
package unnamed;

/** The state of a list during layout: how many items it has. */
public interface RecyclerState {
    int getItemCount();
}
