package unnamed;

/** State and operations used by AccountSyncTask, SetAccountRequest. */
public final class StatusConfig {

}
