/*
 * Holds two process-wide constants built at class load: a fresh StaticConfig, and options whose
 * primary and fallback ids both come from iup.u().
 */
package unnamed;

/** Autocomplete defaults: options with no primary and no fallback ids, and the static config. */
public final class AutocompleteDefaults {
    /** The library's fixed configuration, shared by all clients. */
    public static final StaticConfig staticConfig = new StaticConfig();

    public static final AutocompleteOptions defaultOptions = new AutocompleteOptions(iup.u(), iup.u());

    private AutocompleteDefaults() {}
}
