/*
 * Immutable record of four values set once in the constructor. getAppVersion and getAppVersionInt
 * return the same fields as getVersionName and getVersionCode, so callers using either pair of
 * names read the same values. All getters are final, so subclasses can't change what they return.
 */
package unnamed;

/**
 * Identity of the app as reported to a service: package name, version name and code, and the
 * version of the loaded Play services module. It is also the source configuration a people
 * autocomplete backend is made with ({@link SourceConfig}).
 */
public class AppInfo implements SourceConfig {
    public final String packageName;
    public final String versionName;
    /**
     * Held as a long, so version codes beyond the int range keep their value.
     */
    public final long versionCode;
    public final long dynamiteVersion;

    public AppInfo(String packageName, String versionName, long versionCode, long dynamiteVersion) {
        this.packageName = packageName;
        this.versionName = versionName;
        this.versionCode = versionCode;
        this.dynamiteVersion = dynamiteVersion;
    }

    public final String getVersionName() {
        return versionName;
    }

    /** Same as {@link #getVersionName()}. */
    public final String getAppVersion() {
        return versionName;
    }

    public final long getVersionCode() {
        return versionCode;
    }

    /** Same as {@link #getVersionCode()}. */
    public final long getAppVersionInt() {
        return versionCode;
    }

    public final long getDynamiteVersion() {
        return dynamiteVersion;
    }
}
