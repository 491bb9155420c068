/*
 * Holds the seven dependencies a sync run uses as final public fields, set once by the
 * constructor. The class has no behaviour of its own.
 */
package unnamed;

/** Runs notification syncs. */
public final class SyncRunner {
    public final qzz provider257;
    public final JobConfig jobConfig;
    public final qzq lazy;
    public final qzz provider263;
    public final qzz provider261;
    public final qzz lazyDependency;
    public final sgf ioContext;

    /**
     * Each argument is stored as given, with no null checks and no copying.
     */
    public SyncRunner(qzz provider257, JobConfig jobConfig, qzq lazy, qzz provider263, qzz provider261, qzz lazyDependency, sgf ioContext) {
        this.provider257 = provider257;
        this.jobConfig = jobConfig;
        this.lazy = lazy;
        this.provider263 = provider263;
        this.provider261 = provider261;
        this.lazyDependency = lazyDependency;
        this.ioContext = ioContext;
    }
}
