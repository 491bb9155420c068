/*
 * Shared instance; getFlags returns an InteractionEventQueueFlags object created when this class
 * initializes.
 */
package unnamed;

public final class InteractionEventQueueFeature implements FlagsProvider {
    public static final InteractionEventQueueFeature instance = new InteractionEventQueueFeature();
    public final InteractionEventQueueFlags flags = new InteractionEventQueueFlags();

    @Override
    public final Object getFlags() {
        return flags;
    }
}
