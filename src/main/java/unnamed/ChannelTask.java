/*
 * run() forwards to the owner's method channel on whichever thread executes it; the constructor
 * used decides what first and second hold.
 */
package unnamed;

/**
 * A call into Dart on the push messaging method channel. Kinds 8 and 9 invoke a named method
 * with an argument; kinds 12 and 13 send the encoded message metrics to "shouldIntercept" and
 * hand Dart's answer to the result.
 */
public final class ChannelTask implements Runnable {
    private final PushMessagingMethodChannel owner;
    private final Object first;
    private final Object second;
    private final int kind;

    /**
     * Name and argument make a plain invocation with no result callback.
     */
    public ChannelTask(PushMessagingMethodChannel owner, String name, Object argument, int kind) {
        this.owner = owner;
        this.first = name;
        this.second = argument;
        this.kind = kind;
    }

    public ChannelTask(PushMessagingMethodChannel owner, Object argument, MethodOutcomeResult result, int kind) {
        this.owner = owner;
        this.first = argument;
        this.second = result;
        this.kind = kind;
    }

    @Override
    public void run() {
        // Only kind picks the path, so kinds 12 and 13 must come from the result constructor or
        // the cast of second fails.
        if (kind == 12 || kind == 13) {
            owner.channel.invokeMethod("shouldIntercept", first, (MethodOutcomeResult) second);
        } else {
            owner.channel.invokeMethod((String) first, second);
        }
    }
}
