/*
 * The order must match PriorityProto, because conversion goes by ordinal.
 */
package unnamed;

/** A notification priority as the app models it; converted to and from PriorityProto by ordinal. */
public enum Priority {
    PRIORITY_UNKNOWN,
    PRIORITY_NORMAL,
    PRIORITY_HIGH
}
