package unnamed;

import java.util.Map;
import java.util.concurrent.ExecutorService;

/**
 * Entry points that the GnpComponent2 graph exposes to its host (a component interface): the
 * handlers of the notification library's broadcast entrypoints, the worker and receiver
 * factories, and the executor their work runs on.
 */
public interface hem {
    /** Handler providers of the entrypoint receivers, keyed by entrypoint ("accountchanged", "restart", ...). */
    Map e();

    /** Worker factories, keyed by worker class. */
    Map f();

    /** Broadcast receiver factories, keyed by receiver class. */
    Map g();

    /** The executor that entrypoint work runs on. */
    ExecutorService h();
}
