/*
 * Names what the GNP broadcast entry points take from the application's graph: keyed handler and
 * task maps, an executor, the notifications API, registration, channel and thread state, worker
 * and receiver factories, and configuration accessors. The interface only declares these;
 * implementations supply them.
 */
package unnamed;

import java.util.Map;
import java.util.concurrent.ExecutorService;

/**
 * Entry point of the GNP notification component: what the library's broadcast entrypoints ask the
 * application's graph for.
 */
public interface GnpEntryPoint {
    /** Handler providers of the entrypoint receivers, keyed by entrypoint ("accountchanged", "restart", ...). */
    Map receiverHandlers();

    /** Task providers of the entrypoint receivers, under the same keys as {@link #receiverHandlers}. */
    Map receiverTasks();

    /** The executor that entrypoint work runs on. */
    ExecutorService executor();

    NotificationsApi notificationsApi();

    void createLooper();

    RegistrationManager registrationManager();

    ChannelStateStore channelStateStore();

    ThreadStateHandler threadStateHandler();

    Map workerFactories();

    Map receiverFactories();

    sgf backgroundContext();

    void touchConfig();

    ComponentBundle channelBundle();

    ncr optionalConfig();
}
