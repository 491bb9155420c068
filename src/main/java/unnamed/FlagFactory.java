package unnamed;

import java.util.Set;

/** Creates long and string Phenotype flags of a configuration package; see {@link hgv}. */
public final class FlagFactory {
    private FlagFactory() {}

    /** The social client library's flag package, whose "ClientLibraryFeature__" flags read from it. */
    public static final PhenotypeConfig config = ConnectionsFlagsConfig.flagsConfig;

    public static hgr createLong(String name, long defaultValue, String packageName,
            Set logSources, boolean autoSubpackage, boolean directBoot) {
        return hgv.c(name, defaultValue, packageName, logSources, autoSubpackage, directBoot);
    }

    public static hgr createString(String name, String defaultValue, String packageName,
            Set logSources, boolean autoSubpackage, boolean directBoot) {
        return new hgv.Flag(name, packageName, null, defaultValue);
    }
}
