package unnamed;

/** State and operations used by AccountSyncTask. */
public final class ScheduleCallback {

}
