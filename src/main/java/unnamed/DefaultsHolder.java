/*
 * One concurrent map shared by the whole process; defaults and defaultsMap name the same map, so a
 * write through either name shows in both.
 */
package unnamed;

import java.util.concurrent.ConcurrentHashMap;
import java.util.concurrent.ConcurrentMap;

/** The shared table of default values by key, filled as stores first ask for them. */
public final class DefaultsHolder {
    public static final ConcurrentMap defaultsMap = new ConcurrentHashMap();
    public static final ConcurrentMap defaults = defaultsMap;

    private DefaultsHolder() {}
}
