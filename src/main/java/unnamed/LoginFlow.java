/*
 * Runs the login sequence. A SwitchCallable reads from the instance handle on the executor, then a
 * callback and an async step on this flow process the value. ResultMapper2 turns the resulting
 * Defaults into a TokenResult on the same executor. An ExpiredException from any earlier step is
 * mapped by ResultMapper(20). The whole chain is traced under code 15202, and ResultMapper2 reads
 * this flow's public fields while it runs.
 */
package unnamed;

import android.content.Context;

import java.util.concurrent.ExecutorService;

public final class LoginFlow implements Task2 {
    public final Context context;
    public final InstanceHandle source;
    public final ImageConfig settings;
    public final ValueHolder logger;
    private final ExecutorService executor;
    public final FileQueue options;
    public final TokenProvider dispatcher;

    public LoginFlow(Context ctx, InstanceHandle extras, ImageConfig backgroundSampler, ValueHolder ddb,
                     ExecutorService executorService, FileQueue lpu, TokenProvider ccb) {
        this.context = ctx;
        this.source = extras;
        this.settings = backgroundSampler;
        this.logger = ddb;
        this.executor = executorService;
        this.options = lpu;
        this.dispatcher = ccb;
    }

    @Override
    public final nyj execute() {
        SwitchCallable manifestTask = new SwitchCallable(this.source, 15);

        ExecutorService executorService = this.executor;
        nyj getManifest = nrc.Q(manifestTask, executorService);
        nyc task = nyc.v(getManifest)
                .w(new CallbackFunction(this, 20), nxe.INSTANCE)
                .x(new DispatchingAsyncFunction(this, 13), nxe.INSTANCE)
                .w(new ResultMapper2(this), executorService)
                .u(ExpiredException.class, new ResultMapper(20), nxe.INSTANCE);
        this.logger.observeTraced(15202, task);
        return task;
    }
}
