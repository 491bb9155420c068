package unnamed;

/** The options of remote calls made through a stub (such as deadline and credentials). */
public final class rku {
    /** The default options. */
    public static final rku a = new rku();
}
