/*
 * Keeps a player whose listener callbacks live in a map from an int index to a list. Adding
 * creates the list for an index on first use; removing drops the list once it is empty, so the map
 * holds only indexes that still have callbacks. Both operations synchronize on the Listeners
 * object.
 */
package unnamed;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;
import java.util.Map;

/** Holds the player whose listeners are added and removed by index. */
public final class PlayerHolder {
    /** Listener callbacks grouped by the index they were registered under. */
    public static final class Listeners {
        private final Map<Integer, List<ListenerCallback>> byIndex = new HashMap<>();

        public synchronized void add(int index, ListenerCallback callback) {
            byIndex.computeIfAbsent(index, k -> new ArrayList<>()).add(callback);
        }

        public synchronized void remove(int index, ListenerCallback callback) {
            List<ListenerCallback> list = byIndex.get(index);
            // List.remove takes out only the first equal callback, so a callback added twice under
            // one index must be removed twice. An unknown index or callback leaves the map
            // unchanged.
            if (list != null && list.remove(callback) && list.isEmpty()) {
                byIndex.remove(index);
            }
        }
    }

    /** The player and its listeners. */
    public static final class Player {
        public final Listeners listeners = new Listeners();
    }

    public final Player player;

    public PlayerHolder(Player player) {
        this.player = player;
    }
}
