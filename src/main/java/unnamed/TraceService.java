/*
 * Groups the trace metric service's inputs: two untyped providers, a recorder, and an ended flag
 * made for each service.
 */
package unnamed;

import java.util.concurrent.atomic.AtomicBoolean;

/**
 * State of the trace metric service: its config and trace source, the flag that ends tracing
 * once, and the recorder that stores traces.
 */
public final class TraceService {
    /** Set once, when tracing ends. */
    public static final class EndedFlag {
        /**
         * Atomic, so a set on one thread is seen by isSet on any other; calling set again leaves
         * it true.
         */
        private final AtomicBoolean value = new AtomicBoolean();

        public boolean isSet() {
            return value.get();
        }

        public void set() {
            value.set(true);
        }
    }

    /** Supplies the {@link TraceConfig}. */
    public final Provider configProvider;
    /** Supplies the {@link TraceSource}. */
    public final Provider sourceProvider;
    /**
     * Each service makes its own flag, which starts unset.
     */
    public final EndedFlag endedFlag = new EndedFlag();
    public final MetricRecorder recorder;

    public TraceService(Provider configProvider, Provider sourceProvider, MetricRecorder recorder) {
        this.configProvider = configProvider;
        this.sourceProvider = sourceProvider;
        this.recorder = recorder;
    }
}
