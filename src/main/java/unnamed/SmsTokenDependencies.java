/*
 * Immutable pair of the token provider and the executor, handed over together.
 */
package unnamed;

/** What the SMS token plugin needs: where SMS tokens come from, and the executor it reads them on. */
public final class SmsTokenDependencies {
    public final SmsTokenProvider tokenProvider;
    public final java.util.concurrent.Executor executor;

    public SmsTokenDependencies(SmsTokenProvider tokenProvider, java.util.concurrent.Executor executor) {
        this.tokenProvider = tokenProvider;
        this.executor = executor;
    }
}
