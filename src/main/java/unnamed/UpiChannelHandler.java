/*
 * Holds an owner object and makes one ChannelCallbackQueue for it on first request.
 * callbackQueue() is synchronized, so concurrent first calls still create a single queue, and
 * later calls return that same instance.
 */
package unnamed;

/**
 * A dependency component of the Flutter application: the application-wide component, or one made
 * per key for the object that owns it. It gives access to its owner.
 */
public class UpiChannelHandler {
    /** The application or object the component was made for; null for the application-wide one. */
    public final Object owner;

    public UpiChannelHandler() {
        this(null);
    }

    public UpiChannelHandler(Object owner) {
        this.owner = owner;
    }

    private ChannelCallbackQueue callbackQueue;

    /** The callback queue of the channel this component was made for, made on first use. */
    public synchronized ChannelCallbackQueue callbackQueue() {
        if (callbackQueue == null) {
            // The owner is cast to Application only at this point. With the no-argument
            // constructor the owner is null, and the cast passes that null on to the queue.
            callbackQueue = new ChannelCallbackQueue((android.app.Application) owner);
        }
        return callbackQueue;
    }
}
