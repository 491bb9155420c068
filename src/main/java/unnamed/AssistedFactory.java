/*
 * Holds the switchingProvider given at construction in a public final field and does nothing else.
 */
package unnamed;

/** Factory of objects built with both injected and caller-supplied arguments; the arguments come from {@link #switchingProvider}. */
public final class AssistedFactory {
    public final qzz switchingProvider;

    public AssistedFactory(qzz switchingProvider) {
        this.switchingProvider = switchingProvider;
    }
}
