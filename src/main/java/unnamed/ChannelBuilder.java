/*
 * Collects a channel's host, port, engine, settings and size limits in public mutable fields, and
 * build() copies them into an immutable Channel. Each optional limit pairs a value with a matching
 * ...Set flag, so an unset limit becomes null in the built channel rather than zero.
 */
package unnamed;

import org.chromium.net.CronetEngine;

/**
 * Configures a network channel to one host and port carried over a Cronet engine, then builds it.
 */
public final class ChannelBuilder {
    public final String host;
    public final int port;
    public final CronetEngine engine;
    public final ChannelSettings settings = new ChannelSettings();
    /**
     * Default largest message size: 4 * 1024 * 1024 = 4194304.
     */
    public int maxMessageSize = 4 * 1024 * 1024;
    public boolean primaryLimitSet;
    public int primaryLimit;
    public boolean secondaryLimitSet;
    public int secondaryLimit;

    private ChannelBuilder(String host, int port, CronetEngine engine) {
        this.host = host;
        this.port = port;
        this.engine = engine;
    }

    public static ChannelBuilder forAddress(String host, int port, CronetEngine engine) {
        return new ChannelBuilder(host, port, engine);
    }

    public TransportChannel build() {
        return new Channel(this);
    }

    /** The built channel: a fixed copy of the builder's configuration. */
    private static final class Channel implements TransportChannel {
        final String host;
        final int port;
        final CronetEngine engine;
        final ChannelSettings settings;
        final int maxMessageSize;
        final Integer primaryLimit;
        final Integer secondaryLimit;

        Channel(ChannelBuilder builder) {
            host = builder.host;
            port = builder.port;
            engine = builder.engine;
            // The settings object is shared by reference, not copied, so later changes made
            // through the builder's settings still show in the built channel.
            settings = builder.settings;
            maxMessageSize = builder.maxMessageSize;
            // Example: primaryLimitSet false with primaryLimit 0 gives null, while primaryLimitSet
            // true with primaryLimit 0 gives 0.
            primaryLimit = builder.primaryLimitSet ? builder.primaryLimit : null;
            secondaryLimit = builder.secondaryLimitSet ? builder.secondaryLimit : null;
        }
    }
}
