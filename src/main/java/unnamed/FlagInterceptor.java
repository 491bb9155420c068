/*
 * Immutable bundle of an InterceptorConfig, three qzz providers and a qzq, each set once in the
 * constructor and exposed as a public field.
 */
package unnamed;

/** Network interceptor that adds experiment flags to requests. */
public final class FlagInterceptor {
    public final InterceptorConfig interceptorConfig;
    public final qzz provider444;
    public final qzz provider447;
    public final qzz provider448;
    public final qzq lazy;

    public FlagInterceptor(InterceptorConfig interceptorConfig, qzz provider444, qzz provider447, qzz provider448, qzq lazy) {
        this.interceptorConfig = interceptorConfig;
        this.provider444 = provider444;
        this.provider447 = provider447;
        this.provider448 = provider448;
        this.lazy = lazy;
    }
}
