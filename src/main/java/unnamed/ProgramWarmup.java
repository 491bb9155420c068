/*
 * Holds two Providers fixed at construction and exposed as public fields; nothing is fetched from
 * either inside this class.
 */
package unnamed;

/** Lazily created dependencies used to warm up the SDK bridge and refresh the image config. */
public class ProgramWarmup {
    /** Supplies the {@link SdkBridge}. */
    public final Provider bridgeProvider;
    /** Supplies the {@link ImageConfig}. */
    public final Provider imageConfigProvider;

    public ProgramWarmup(Provider bridgeProvider, Provider imageConfigProvider) {
        this.bridgeProvider = bridgeProvider;
        this.imageConfigProvider = imageConfigProvider;
    }
}
