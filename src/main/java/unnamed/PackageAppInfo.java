/*
 * Adapts a version name and package name to AppInfo, whose constructor takes them in the other
 * order, and passes zero for its two numeric arguments.
 */
package unnamed;

/** App identity known only by version name and package name. */
public final class PackageAppInfo extends AppInfo {
    public PackageAppInfo(String versionName, String packageName) {
        super(packageName, versionName, 0, 0);
    }
}
