/*
 * Holds one link string, empty by default; DEFAULT_INSTANCE is a single shared instance made at
 * class load.
 */
package unnamed;

/** The link a reward card's action opens. */
public final class ActionTarget {
    public static final ActionTarget DEFAULT_INSTANCE = new ActionTarget();
    public String uri = "";
}
