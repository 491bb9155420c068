/*
 * Mutable settings holder: the constructor fixes the context, the endpoint and the header
 * supplier, and every other field can still be changed before a channel is built from it.
 */
package unnamed;

import android.content.Context;

import java.net.URI;
import java.util.concurrent.Executor;

/**
 * How a gRPC channel to one service endpoint is built over Cronet: the endpoint, the executors of
 * callbacks and network work (null for the shared pools), the idle timeout, message size and
 * stream limits (null when not set), and the supplier of the headers added to every call.
 */
public final class GrpcChannelConfig {
    public final URI endpoint;
    public final Context context;
    public Executor callbackExecutor;
    public Executor networkExecutor;
    /**
     * Defaults to 300,000 ms, which is five minutes.
     */
    public long idleTimeoutMillis = 5 * 60 * 1000L;
    /**
     * Defaults to 4,194,304 bytes (4 MiB).
     */
    public int maxMessageSize = 4 * 1024 * 1024;
    /**
     * Both limits stay null, meaning unset, until a caller assigns them.
     */
    public Integer primaryLimit;
    public Integer secondaryLimit;
    public irk headerSupplier;

    public GrpcChannelConfig(Context context, URI endpoint, irk headerSupplier) {
        this.context = context;
        this.endpoint = endpoint;
        this.headerSupplier = headerSupplier;
    }
}
