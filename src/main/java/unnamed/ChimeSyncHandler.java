/*
 * Groups the sync manager, thread store, notification data manager and a qzq value as public final
 * fields and performs no work itself.
 */
package unnamed;

/** Handles sync requests for notification threads. */
public final class ChimeSyncHandler {
    public final ChimeSyncManager chimeSyncManager;
    public final ThreadStore threadStore;
    public final ChimeDataManager chimeDataManager;
    public final qzq lazy;

    public ChimeSyncHandler(ChimeSyncManager chimeSyncManager, ThreadStore threadStore, ChimeDataManager chimeDataManager, qzq lazy) {
        this.chimeSyncManager = chimeSyncManager;
        this.threadStore = threadStore;
        this.chimeDataManager = chimeDataManager;
        this.lazy = lazy;
    }
}
