/*
 * A single lookup from package name to AppInfo.
 */
package unnamed;

/** Looks up information about installed apps. */
public interface AppInfoStore {
    AppInfo getAppInfo(String packageName);
}
