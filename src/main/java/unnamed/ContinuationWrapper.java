package unnamed;

/** Continuation used when JobRegistry.execute suspends. */
final class ContinuationWrapper extends sgr {
    final JobRegistry owner;
    int state;
    Object result;

    public ContinuationWrapper(JobRegistry config, sga continuation) {
        super(continuation);
        this.owner = config;
    }

    @Override
    public final Object invokeSuspend(Object value) {
        this.result = value;
        int label = this.state;
        // Sets the high bit of the label before re-entering execute.
        int resumeFlag = 1 << 31;
        label |= resumeFlag;
        this.state = label;

        Object result = this.owner.execute(this);
        return result;
    }
}
