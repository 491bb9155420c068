/*
 * Entry point that adds the consent screen's peer, ActivityPeer2, to the activity initializer
 * entry point it extends.
 */
package unnamed;

/** The entry point of an activity component that builds the activity's peer and initializer. */
public interface ActivityComponentEntryPoint extends ActivityInitializerEntryPoint {
    ActivityPeer2 consentActivityPeer();
}
