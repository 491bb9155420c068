/*
 * The two constructors fill two disjoint sets of fields: the channel constructor leaves provider
 * null, and the provider constructor leaves channel, arguments and outcome null. run tests
 * provider first, so the constructor used decides the path alone; kind is stored but does not
 * affect run.
 */
package unnamed;

/**
 * Posted to the main looper to send a push message to Dart: invokes "onMessage" on the push
 * messaging channel with the arguments, and the Dart answer completes the outcome's future.
 * Kind 14 is a direct call and kind 15 one that waited for the channel to be hooked up; both do
 * the same. Kind 8 instead warms up a provider: running it just obtains the provider's value.
 */
public final class DeferredCall implements Runnable {
    private final PushMessagingChannel channel;
    private final Object arguments;
    private final OutcomeResult outcome;
    private final sdl provider;
    private final int kind;

    public DeferredCall(PushMessagingChannel channel, Object arguments, OutcomeResult outcome, int kind) {
        this.channel = channel;
        this.arguments = arguments;
        this.outcome = outcome;
        this.provider = null;
        this.kind = kind;
    }

    public DeferredCall(sdl provider, int kind) {
        this.channel = null;
        this.arguments = null;
        this.outcome = null;
        this.provider = provider;
        this.kind = kind;
    }

    @Override
    public void run() {
        // A provider-built call only calls provider.a() and returns here, because the channel
        // fields are null on this path.
        if (provider != null) {
            provider.a();
            return;
        }
        // outcome is passed as the result callback, so Dart's reply to onMessage goes to it.
        channel.methodChannel.invokeMethod("onMessage", arguments, outcome);
    }
}
