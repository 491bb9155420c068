package unnamed;

/** Gives the callback queue of a named Flutter channel (implemented by the application). */
public interface ChannelCallbackQueueProvider {
    ChannelCallbackQueue getChannelCallbackQueue(String channelName);
}
