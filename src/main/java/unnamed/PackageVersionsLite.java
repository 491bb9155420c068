/*
 * Builds a smaller frozen map of package name to version codes, in the same way as PackageVersions
 * but with three entries and no logger.
 */
package unnamed;

public final class PackageVersionsLite implements VersionsSource {
    public static final FrozenMap packageVersions;

    static {
        MapBuilder mapBuilder = new MapBuilder(4);
        mapBuilder.put("android", VersionCodes.code(81330337));
        mapBuilder.put("com.google.android.contacts", VersionCodes.codes(109303191));
        mapBuilder.put("com.google.android.deskclock", VersionCodes.codes(73177424));

        packageVersions = new FrozenMap(mapBuilder.build(true));
    }
}
