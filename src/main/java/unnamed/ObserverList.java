/*
 * Observable over RecyclerCompat observers that can reset each registered observer or report
 * whether any are registered.
 */
package unnamed;

import android.database.Observable;

public final class ObserverList extends Observable<RecyclerCompat> {
    public ObserverList() {
        super();
    }

    public final void notifyObservers() {
        // Walks from the last entry to the first, so an observer removing itself during reset does
        // not shift entries not yet visited.
        int index = this.mObservers.size();
        while (true) {
            --index;
            if (index < 0) {
                return;
            }

            ((RecyclerCompat) this.mObservers.get(index)).reset();
        }
    }

    public final boolean hasObservers() {
        return !this.mObservers.isEmpty();
    }
}
