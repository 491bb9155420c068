package unnamed;

/** Values that composable content reads from the scope providing them. */
public final class Providers {
    private Providers() {}

    /** The arguments (a Bundle) of the screen whose content is composed. */
    public static final CompositionLocal bundleProvider = new CompositionLocal("LocalArguments");
}
