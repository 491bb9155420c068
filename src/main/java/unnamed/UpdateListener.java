/*
 * Callback contract that receives a batch of updated items together with the update's state.
 */
package unnamed;

/** Told of updated items and the update's state. */
public interface UpdateListener {
    void onUpdate(UpdateItem[] items, UpdateInfo info);
}
