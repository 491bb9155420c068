/*
 * Holds one shared logger, created with the tag CommonUtils.
 */
package unnamed;

public final class CommonLog {
    public static final TaggedLogger logger = new TaggedLogger("CommonUtils", null);
}
