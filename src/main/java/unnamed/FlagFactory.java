/*
 * Static helpers for flags of the social connections package: createLong delegates to hgv.c,
 * createString builds an hgv.Flag directly, and create resolves the package name the flags are
 * read under, caching it after the first lookup.
 */
package unnamed;

import android.content.Context;

import java.util.Set;

/** Creates long and string Phenotype flags of a configuration package; see {@link hgv}. */
public final class FlagFactory {
    private FlagFactory() {}

    /**
     * The social client library's flag package (the one {@code ConnectionsFlagsConfig} names), which
     * its "ClientLibraryFeature__" flags read from; the flags here need no log sources.
     */
    public static final PhenotypeConfig config =
            new PhenotypeConfig("com.google.android.libraries.social.connections", null, null);

    public static hgr createLong(String name, long defaultValue, String packageName,
            Set logSources, boolean autoSubpackage, boolean directBoot) {
        return hgv.c(name, defaultValue, packageName, logSources, autoSubpackage, directBoot);
    }

    public static hgr createString(String name, String defaultValue, String packageName,
            Set logSources, boolean autoSubpackage, boolean directBoot) {
        // Builds the flag from name, package and default alone, constructing hgv.Flag directly
        // instead of going through hgv.c as createLong does.
        return new hgv.Flag(name, packageName, null, defaultValue);
    }

    /**
     * The Phenotype package the social client library's flags are read under in this app: the one
     * the manifest meta-data configures for {@link #config}, cached like the other package lookups.
     */
    public static String create(Context context) {
        String packageName = cachedPackageName;
        if (packageName == null) {
            synchronized (FlagFactory.class) {
                // Read again under the class lock, so threads racing past the first check resolve
                // only once.
                packageName = cachedPackageName;
                if (packageName == null) {
                    packageName = ConfigPackageResolver.resolve(context, config.packageName);
                    cachedPackageName = packageName;
                }
            }
        }
        return packageName;
    }

    /**
     * Volatile, so the unlocked fast path sees a fully published string; a null from resolve is
     * not kept, so the lookup repeats.
     */
    private static volatile String cachedPackageName;
}
