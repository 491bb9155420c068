/*
 * Holds the string key used to look up the method option; the class cannot be instantiated.
 */
package unnamed;

/** Option keys of remote method descriptions ({@link rsf.Options}). */
public final class rui {
    /** The key of the method option read as a {@link roo}. */
    public static final String a = "method_option";

    private rui() {}
}
