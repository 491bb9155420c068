/*
 * Stateless; get forwards the code to ComponentRegistry.getTraceName and returns the name it
 * gives.
 */
package unnamed;

/** Names of the start-up trace sections, by code (see {@link ComponentRegistry#getTraceName}). */
public final class TraceSectionNames {
    private TraceSectionNames() {}

    public static String get(int code) {
        return ComponentRegistry.getTraceName(code);
    }
}
