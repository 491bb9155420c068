/*
 * Declares one long flag from FlagFactory's config, defaulting to 64.
 */
package unnamed;

public final class InteractionEventQueueFlags {
    public static final LongFlag interactionEventQueueSize = (LongFlag) FlagFactory.config.getLong("ClientLibraryFeature__interaction_event_queue_size", 64L);
}
