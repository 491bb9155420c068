/*
 * Static-only holder: the constructor is private, isFipsEnabled returns a constant, and a public
 * logger is named after the class.
 */
package unnamed;

import java.util.logging.Logger;

/** Whether crypto must run in FIPS-only mode; this build never restricts to FIPS. */
public final class FipsUtil {
    public static final Logger logger = Logger.getLogger(FipsUtil.class.getName());

    private FipsUtil() {}

    public static boolean isFipsEnabled() {
        return false;
    }
}
