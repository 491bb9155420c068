/*
 * Adds nothing to PackageNames, and its private constructor only blocks instantiation.
 */
package unnamed;

/** Package names configured in the manifest meta-data; the same lookup as {@link PackageNames}. */
public final class ConfigPackageResolver extends PackageNames {
    private ConfigPackageResolver() {}
}
