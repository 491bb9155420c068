/*
 * wrap puts one interceptor around a channel; wrapping an InterceptedChannel again builds a nested
 * chain, which interceptors() flattens outermost first. Both handle methods delegate to the inner
 * channel only when it is a RequestHandler, so a request passes down through nested wrappers to
 * the innermost channel.
 */
package unnamed;

import java.util.ArrayList;
import java.util.Collections;
import java.util.List;

/**
 * Wraps a transport channel, or an already wrapped one, with call interceptors. The wrapped
 * channel hands requests to the channel it wraps when that one can handle them; a bare transport
 * channel (the Cronet channel of {@link ChannelBuilder}) has no transport here, so its requests
 * fail.
 */
public final class ChannelWrappers {
    private ChannelWrappers() {
    }

    /** {@code channel} (a {@link TransportChannel} or a {@link RequestHandler}) with {@code interceptor} outermost. */
    public static RequestHandler wrap(Object channel, CallInterceptor interceptor) {
        return new InterceptedChannel(channel, interceptor);
    }

    /** A channel whose calls pass through its interceptors. */
    static final class InterceptedChannel implements RequestHandler, TransportChannel {
        final Object channel;
        final CallInterceptor interceptor;

        InterceptedChannel(Object channel, CallInterceptor interceptor) {
            this.channel = channel;
            this.interceptor = interceptor;
        }

        /** The interceptors a call passes through, outermost first. */
        List<CallInterceptor> interceptors() {
            List<CallInterceptor> all = new ArrayList<>();
            all.add(interceptor);
            // The recursion walks nested wrappers: wrapping A with i1 and then with i2 gives [i2,
            // i1]; an inner channel that is not a wrapper ends the walk.
            if (channel instanceof InterceptedChannel) {
                all.addAll(((InterceptedChannel) channel).interceptors());
            }
            // Each call builds a fresh list that cannot be modified.
            return Collections.unmodifiableList(all);
        }

        @Override
        public Object handle(RequestData request, RequestOptions options) {
            // An inner InterceptedChannel is itself a RequestHandler, so calls pass inward until
            // they reach a channel that is not one, which throws.
            if (channel instanceof RequestHandler) {
                return ((RequestHandler) channel).handle(request, options);
            }
            throw new UnsupportedOperationException("The channel has no network transport");
        }

        @Override
        public void handle(RequestData request, ResultCallback callback) {
            if (channel instanceof RequestHandler) {
                ((RequestHandler) channel).handle(request, callback);
                return;
            }
            // The callback form reports the same failure through onFailure instead of throwing.
            callback.onFailure(new UnsupportedOperationException("The channel has no network transport"));
        }
    }
}
