/*
 * Four outcomes passed to InboxEventFactory.createEvent; the chosen value becomes the kind text in
 * the logged line.
 */
package unnamed;

/** What happened to inbox threads, as the inbox's events report it. */
public enum InboxEventType {
    ADDED_TO_STORAGE,
    REPLACED_IN_STORAGE,
    REMOVED,
    DISMISSED_BY_API
}
