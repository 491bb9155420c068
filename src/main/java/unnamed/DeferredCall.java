package unnamed;

/**
 * Posted to the main looper to send a push message to Dart: invokes "onMessage" on the push
 * messaging channel with the arguments, and the Dart answer completes the outcome's future.
 * Kind 14 is a direct call and kind 15 one that waited for the channel to be hooked up; both do
 * the same.
 */
public final class DeferredCall implements Runnable {
    private final PushMessagingChannel channel;
    private final Object arguments;
    private final OutcomeResult outcome;
    private final int kind;

    public DeferredCall(PushMessagingChannel channel, Object arguments, OutcomeResult outcome, int kind) {
        this.channel = channel;
        this.arguments = arguments;
        this.outcome = outcome;
        this.kind = kind;
    }

    @Override
    public void run() {
        channel.methodChannel.invokeMethod("onMessage", arguments, outcome);
    }
}
