/*
 * Picks the Bounds message out of a SignalConfig, choosing the sub-config by kind and replacing a
 * null at either level with that type's DEFAULT_INSTANCE.
 */
package unnamed;

public final class BoundsSelector implements SignalResolver {
    private final int kind;

    public BoundsSelector(int kind) {
        this.kind = kind;
    }

    @Override
    public final Bounds resolve(SignalConfig signalConfig) {
        // Any nonzero kind takes this branch, not just 1; kind 7, for example, reads specC.bounds.
        if (this.kind != 0) {
            SpecC specC = signalConfig.specC;
            if (specC == null) {
                specC = SpecC.DEFAULT_INSTANCE;
            }
            Bounds bounds = specC.bounds;
            return bounds == null ? Bounds.DEFAULT_INSTANCE : bounds;
        }
        SpecA specA = signalConfig.specA;
        if (specA == null) {
            specA = SpecA.DEFAULT_INSTANCE;
        }
        Bounds bounds2 = specA.bounds;
        return bounds2 == null ? Bounds.DEFAULT_INSTANCE : bounds2;
    }
}
