/*
 * The order must match Priority, because conversion goes by ordinal.
 */
package unnamed;

/** A notification priority as the proto carries it; converted to and from Priority by ordinal. */
public enum PriorityProto {
    PRIORITY_UNKNOWN,
    PRIORITY_NORMAL,
    PRIORITY_HIGH
}
