/*
 * A Callable run on a background executor. On each run it fetches the SodaService from the
 * plugin's provider, sends the stored request, and blocks on the service's future until the answer
 * comes. Failures of the wait come out as IllegalStateException.
 */
package unnamed;

import java.util.concurrent.Callable;

/**
 * Work run on a background executor for the SODA plugin: kind 10 queries the service status and
 * kind 11 checks model availability, each waiting for the service's answer.
 */
public class Supplier2 implements Callable<Object> {
    private final SodaPlugin plugin;
    private final Object request;
    private final int kind;

    /** The last argument is unused. */
    public Supplier2(SodaPlugin plugin, Object request, int kind, Object unused) {
        this.plugin = plugin;
        this.request = request;
        this.kind = kind;
    }

    /** Runs the work and returns the service's answer. */
    public Object get() {
        // Fetched per run, not at construction, so each run uses whatever service the provider
        // gives at that moment.
        SodaService service = (SodaService) plugin.serviceProvider.get();
        try {
            // request must match the kind: a QueryRequest for 10 and a CheckAvailabilityRequest
            // for 11. Other kinds throw IllegalArgumentException, which the catches below let
            // through.
            switch (kind) {
                case 10:
                    return service.queryServiceStatus((QueryRequest) request).get();
                case 11:
                    return service.checkModelAvailability((CheckAvailabilityRequest) request).get();
                default:
                    throw new IllegalArgumentException("Unknown kind " + kind);
            }
        } catch (InterruptedException e) {
            // Restores the interrupt flag the wait cleared, so the executor's thread still sees
            // the interrupt.
            Thread.currentThread().interrupt();
            throw new IllegalStateException(e);
        } catch (java.util.concurrent.ExecutionException e) {
            // The service's own failure is taken out of the ExecutionException before being
            // wrapped.
            throw new IllegalStateException(e.getCause());
        }
    }

    @Override
    public Object call() {
        // Lets executors run the work as a Callable.
        return get();
    }
}
