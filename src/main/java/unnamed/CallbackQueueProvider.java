/*
 * Single-method lookup that returns a ChannelCallbackQueue for a given method string.
 */
package unnamed;

public interface CallbackQueueProvider {
    public ChannelCallbackQueue getChannel(String method);
}
