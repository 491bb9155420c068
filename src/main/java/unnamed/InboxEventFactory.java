package unnamed;

/** Creates the events logged for inbox notifications. */
public final class InboxEventFactory {

}
