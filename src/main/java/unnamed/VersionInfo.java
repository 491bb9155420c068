/*
 * Declares getters for the Play services version and for the app's version code and name.
 */
package unnamed;

/** Versions of the app and of Play services, as sent with registration requests. */
public interface VersionInfo {
    int getGmsVersion();

    String getAppVersionCode();

    String getAppVersionName();
}
