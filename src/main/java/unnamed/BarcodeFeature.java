/*
 * Holds the MlKitContext it was made for and has no other state or behaviour.
 */
package unnamed;

/**
 * ML Kit's barcode feature for an ML Kit context: BarcodeRegistrar registers it, and the vision
 * feature depends on it.
 */
public final class BarcodeFeature {
    public final MlKitContext context;

    public BarcodeFeature(MlKitContext context) {
        this.context = context;
    }
}
