/*
 * Static helpers around Android APIs and small records. They cover layout direction, the photo
 * picker limit, wrap-around list access and a null-tolerant contains check. They also complete
 * queued holders and then post follow-up tasks.
 */
package unnamed;

import android.provider.MediaStore;
import android.view.View;

import java.lang.reflect.Method;
import java.util.Collection;
import java.util.Iterator;
import java.util.concurrent.CopyOnWriteArrayList;

public final class AndroidCompat {
    public static boolean enabled = false;
    public static Method layoutMethod;

    public AndroidCompat() {}

    public static int getDeviceMode() {
        return Format.getMode();
    }

    public static boolean isRtl(View view) {
        // A layout direction of 1 is View.LAYOUT_DIRECTION_RTL.
        return view.getLayoutDirection() == 1;
    }

    public static final int getPickImagesLimit() {
        // When the picker limit API is not available, the limit is treated as unbounded.
        return Platform.supportsPickImages() ? MediaStore.getPickImagesMaxLimit() : Integer.MAX_VALUE;
    }

    // Wraps the index around the given size, also for negative indices.
    public static final Object getCyclicItem(CopyOnWriteArrayList list, int index, int size) {
        Object item = null;
        if (size != 0) {
            int mod = index % size;
            // Java's % keeps the sign of the index, so a negative remainder is shifted up by size.
            // Example: index -1 with size 4 gives -1, then 3.
            int wrapped = mod < 0 ? mod + size : mod;
            // size is not checked against the list's own length, so an out-of-range position
            // returns null instead of throwing.
            try {
                item = list.get(wrapped);
            } catch (IndexOutOfBoundsException e) {}
        }
        return item;
    }

    public static final int getStorageLimit() {
        return StorageConfig.DEFAULT.getLimit();
    }

    public static final boolean containsOrNull(Object value, Collection collection) {
        // A null value counts as contained.
        return value != null ? collection.contains(value) : true;
    }

    public static void processAll(ItemBatch batch) {
        Iterator iterator = batch.items.iterator();
        iterator.getClass();
        while (iterator.hasNext()) {
            processEntry((ItemHolder) iterator.next());
        }
    }

    public static void processEntry(ItemHolder holder) {
        Completer completer = holder.completer;
        // The completer is completed with null before the follow-up task is posted to the holder's
        // queue.
        completer.complete(null);
        CompleteTask task = new CompleteTask(3, completer, 2);
        holder.queue.post(task);
    }

    public static final OwnerRecord createRecord(Owner owner, int index) {
        OwnerRecord record = new OwnerRecord(null, null);
        record.owner = owner;
        record.index = index;
        return record;
    }

    /** A pick request for the picker mode and item limit. */
    public static final PickerRecord createRecord(PickerMode mode, int limit) {
        return new PickerRecord(mode, limit);
    }

    public AndroidCompat(int i) {}
}
