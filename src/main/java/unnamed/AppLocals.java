/*
 * The three keys are created once as static fields, so code that provides a value and code that
 * reads it share one CompositionLocal instance.
 */
package unnamed;

/** The values that the app's composable content reads from its screen. */
public final class AppLocals {
    private AppLocals() {}

    /** The screen's context. */
    public static final CompositionLocal localContext = new CompositionLocal("LocalContext");
    /** The configuration of the content's holder. */
    public static final CompositionLocal localConfig = new CompositionLocal("LocalConfig");
    /** The version of the content's holder. */
    public static final CompositionLocal localDefaults = new CompositionLocal("LocalDefaults");
}
