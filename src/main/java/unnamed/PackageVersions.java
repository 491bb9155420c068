/*
 * Holds a fixed map from package name to the version codes built by VersionCodes. The map is
 * filled once in the static initializer and then wrapped in a FrozenMap.
 */
package unnamed;

public final class PackageVersions implements VersionsSource {
    public static final Logger2 logger = Logger2.forClass("com/google/android/libraries/performance/primes/PackageVersions");
    public static final FrozenMap packageVersions;

    static {
        MapBuilder mapBuilder = new MapBuilder(4);
        // Only this first entry uses VersionCodes.code; every other entry goes through
        // VersionCodes.codes.
        mapBuilder.put("android", VersionCodes.code(81330337));
        mapBuilder.put("com.google.android.calendar", VersionCodes.codes(75443034, 112573462));
        mapBuilder.put("com.google.android.contacts", VersionCodes.codes(109303191));
        mapBuilder.put("com.google.android.deskclock", VersionCodes.codes(73177424));
        // Packages given codes() with no arguments are still put into the map, so a lookup finds
        // them with whatever that empty call yields.
        mapBuilder.put("com.google.android.googlequicksearchbox", VersionCodes.codes());
        mapBuilder.put("com.google.android.keep", VersionCodes.codes(108180415));
        mapBuilder.put("com.google.android.apps.walletnfcrel", VersionCodes.codes(92044983));
        mapBuilder.put("com.google.android.apps.recorder", VersionCodes.codes(131251783));
        mapBuilder.put("com.google.android.apps.messaging", VersionCodes.codes(86129221));
        mapBuilder.put("com.android.chrome", VersionCodes.codes(67911908));
        // Two package names are mapped to the same single code.
        mapBuilder.put("com.google.android.apps.chrome", VersionCodes.codes(67911908));
        mapBuilder.put("com.google.android.apps.nbu.files", VersionCodes.codes(82615063));
        mapBuilder.put("com.google.android.apps.pixel.agent", VersionCodes.codes(112769860));
        mapBuilder.put("com.google.android.apps.pixel.psi", VersionCodes.codes(112769860));
        mapBuilder.put("com.google.android.as", VersionCodes.codes(131951062));
        mapBuilder.put("com.google.android.settings.intelligence", VersionCodes.codes(130404304));
        mapBuilder.put("com.google.android.apps.tips", VersionCodes.codes(77922800));
        mapBuilder.put("com.google.android.gms", VersionCodes.codes());
        mapBuilder.put("com.google.android.ext.services", VersionCodes.codes());
        // The field is assigned only here, during class initialization, so every reader sees the
        // finished map.
        packageVersions = new FrozenMap(mapBuilder.build(true));
    }
}
