package unnamed;

/** The configuration service's shared holder; the same one as {@link ContextCache#CACHE}. */
public final class PhenotypeModule {
    public static final ContextHolder2 holder = ContextCache.CACHE;

    private PhenotypeModule() {}
}
