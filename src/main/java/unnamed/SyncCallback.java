/*
 * Logs the outcome of PeopleCacheManager.flushAll with event code 11 to the manager's database;
 * the failure path a and the success path b both record the status read at completion.
 */
package unnamed;

final class SyncCallback implements jhn {
    /**
     * The logEvent handle created in flushAll; only the success path attaches it to the record.
     */
    final irj completer;
    /**
     * flushAll passes the status code read before the flush, so this field holds that status
     * rather than an event identifier.
     */
    final int eventId;
    final PeopleCacheManager owner;

    public SyncCallback(PeopleCacheManager peopleCacheManager, irj stopwatch, int i) {
        this.completer = stopwatch;
        this.eventId = i;
        this.owner = peopleCacheManager;
    }

    @Override
    public final void a(Throwable th) {
        int status = this.owner.getStatus().code();
        // Errors are classified only while the flag is on; otherwise every failure is logged as
        // FAILED_UNKNOWN, with no stopwatch and no count.
        ResultCode resultCode = ErrorFlags.classifyErrors() ? SurveyConfig.toResultCode(th) : ResultCode.FAILED_UNKNOWN;
        EventRecordBuilder builder = new EventRecordBuilder(null);
        builder.eventId = this.eventId;
        builder.status = status;
        EventRecord eventRecord = builder.build();
        ResultUtils.logResult(this.owner.database, 11, resultCode, eventRecord, null, EventSource.DEFAULT);
    }

    @Override
    public final void b(Object obj) {
        Void result = (Void) obj;
        int status = this.owner.getStatus().code();
        ResultCode resultCode = ResultCode.SUCCESS;
        EventRecordBuilder builder = new EventRecordBuilder(null);
        // On success the record carries the flush stopwatch and a count of one.
        builder.stopwatch = this.completer;
        builder.setCount(1);
        builder.eventId = this.eventId;
        builder.status = status;
        EventRecord eventRecord = builder.build();
        ResultUtils.logResult(this.owner.database, 11, resultCode, eventRecord, null, EventSource.DEFAULT);
    }
}
