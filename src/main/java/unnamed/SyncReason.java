/*
 * One enum constant, the only reason value a sync can carry.
 */
package unnamed;

/** Why a growth-kit sync was started. */
public enum SyncReason {
    GROWTHKIT_SYNC_AFTER_PROMO_SHOWN
}
