/*
 * Three shared Range verifiers, each built with the same argument 3; the class holds only these
 * constants.
 */
package unnamed;

/** Enum verifiers of page and theme configuration messages; see {@link EnumVerifiers.Range}. */
public final class ConfigVerifiers {
    public static final EnumVerifiers.Range PAGE_ITEMS = new EnumVerifiers.Range(3);
    public static final EnumVerifiers.Range PAGE_PAYLOAD = new EnumVerifiers.Range(3);
    public static final EnumVerifiers.Range THEME_SIZE = new EnumVerifiers.Range(3);

    private ConfigVerifiers() {}
}
