/*
 * Keeps three qzz dependencies and one context provider, assigned once by the constructor. The
 * class builds nothing itself.
 */
package unnamed;

/** Builds system-tray notifications. */
public final class SystemTrayBuilder {
    public final qzz ioContextProvider;
    public final qzz mainContextProvider;
    public final qzz preconditions4Provider;
    /**
     * Declared as Object, unlike the other three fields.
     */
    public final Object contextProvider;

    public SystemTrayBuilder(qzz ioContextProvider, qzz mainContextProvider, qzz preconditions4Provider, Object contextProvider) {
        this.ioContextProvider = ioContextProvider;
        this.mainContextProvider = mainContextProvider;
        this.preconditions4Provider = preconditions4Provider;
        this.contextProvider = contextProvider;
    }
}
