/*
 * Starts account or record-batch work behind a gate future. createFuture submits a DeferredCall to
 * the executor, and its Boolean result decides what follows. For an account, a ChainedCallback
 * runs, then TaskFunction case 0 processes the account or skips it. For records,
 * EventRecordFunction writes events, then FutureCheckFunction processes the batch or skips it.
 * Every step runs on the same executor.
 */
package unnamed;

public final class TaskSubmitterImpl implements TaskSubmitter {
    public final qzq taskFactory;
    private final sdl executorService;
    public final qzq loaderA;
    public final qzq loaderB;
    private final nym executor;

    static {
        nov.h("");
    }

    public TaskSubmitterImpl(qzq taskFactory, sdl executorService, qzq loaderA, qzq loaderB, nym executor) {
        this.taskFactory = taskFactory;
        this.executorService = executorService;
        this.loaderA = loaderA;
        this.loaderB = loaderB;
        this.executor = executor;
    }

    /**
     * Each submit call gets its own gate. A null executorService throws NullPointerException at
     * getClass, before anything is submitted.
     */
    private final nyj createFuture() {
        sdl executorService = this.executorService;
        executorService.getClass();
        DeferredCall call = new DeferredCall(executorService, 8);
        return this.executor.submit(call);
    }

    @Override
    public final nyj submitWithAccount(AccountRef ref, String actionType) {
        nyj pending = createFuture();
        nyc wrapped = nyc.v(pending);
        ChainedCallback callback = new ChainedCallback((Object) this, (Object) ref, (Object) actionType, 2, (byte[]) null);
        nym executor = this.executor;
        // The gate is also handed to TaskFunction, because case 0 receives only a Void and reads
        // the gate's Boolean itself.
        return wrapped.x(callback, executor).x(new TaskFunction(this, pending, ref, actionType, 0), executor);
    }

    @Override
    public final nyj submitWithRecords(RecordBatch source, String id) {
        nyj pending = createFuture();
        nyc wrapped = nyc.v(pending);
        EventRecordFunction function = new EventRecordFunction(this, source, id);
        nym executor = this.executor;
        // EventRecordFunction gets the gate's Boolean directly, and FutureCheckFunction rereads
        // the same gate. One decision therefore drives both steps, and events are written before
        // the batch is processed.
        return wrapped.x(function, executor).x(new FutureCheckFunction(this, pending, source, id), executor);
    }
}
