/*
 * Wraps one MlKitContext in a public final field, set once at construction.
 */
package unnamed;

/**
 * ML Kit's common feature: the shared state of the ML Kit context that the other ML Kit
 * components are made for (CommonComponentRegistrar registers it with an MlKitContext dependency).
 */
public final class CommonFeature {
    public final MlKitContext context;

    public CommonFeature(MlKitContext context) {
        this.context = context;
    }
}
