/*
 * Mapper that does one of two things depending on mode. A nonzero mode schedules the input task
 * with the shared Scheduler and returns null. Mode zero ignores the input and builds an
 * account-scoped sync request from the stored fields. The three public fields change type with the
 * mode, so constructor arguments must match the mode chosen.
 */
package unnamed;

import android.accounts.Account;

public final class AccountSyncTask implements Mapper {
    public final Object accountId;
    public final long timestampMillis;
    public final Object memo;
    private final int mode;

    public AccountSyncTask(Object accountId, long timestampMillis, Object memo, int mode) {
        this.mode = mode;
        this.accountId = accountId;
        this.timestampMillis = timestampMillis;
        this.memo = memo;
    }

    @Override
    public final Object apply(Object input) {
        // For a nonzero mode, accountId must be a CallingApp whose get() returns a Long, and memo
        // must be a ScheduleCallback. Unboxing throws NullPointerException if get() returns null.
        if (mode != 0) {
            TaskHandle task = (TaskHandle) input;
            Object accountId = this.accountId;
            Scheduler scheduler = Scheduler.getInstance();
            long value = (Long) ((CallingApp) accountId).get();
            Object memo = this.memo;
            scheduler.schedule(task, value, this.timestampMillis, (ScheduleCallback) memo);
            return null;
        }

        // For mode zero, accountId must be a String account name and memo a String. The account
        // type is fixed.
        AccountSyncBuilder info = new AccountSyncBuilder();
        info.setAccount(new Account((String) accountId, "com.google"));
        StateHolder holder = info.stateHolder;
        LocationInfo state = (LocationInfo) holder.state;
        state.timestamp = this.timestampMillis;
        state.memo = (String) memo;
        StatusConfig status = new StatusConfig();
        TaskUtil.initDefaults(status);
        ((LocationInfo) holder.state).status = status;
        return info.build();
    }
}
