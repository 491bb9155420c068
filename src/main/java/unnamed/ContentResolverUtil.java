/*
 * Holds only a static logger keyed by a class path string; the private constructor prevents
 * instances.
 */
package unnamed;

/** Logger of the share-intent content resolver helpers. */
public final class ContentResolverUtil {
    public static final ClassLogger logger =
            ClassLogger.forClassName("com/google/nbu/paisa/flutter/plugins/shareintent/ContentResolverUtil");

    private ContentResolverUtil() {}
}
