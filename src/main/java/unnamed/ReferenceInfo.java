/*
 * Both fields start as null and 0, and callers assign them directly.
 */
package unnamed;

/** A reference to an external object: its value and kind. The constructor
 * arguments only pick the message layout and are not stored. */
public final class ReferenceInfo {
    public String value;
    public int kind;

    public ReferenceInfo(int unused) {
    }
}
