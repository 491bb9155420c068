/*
 * An immutable holder of the provider the stack asks for its engine; the provider is stored as
 * given, null included.
 */
package unnamed;

/** Configuration of the Cronet network stack: where its engine comes from. */
public final class CronetConfig {
    public final InstanceProvider engineProvider;

    public CronetConfig(InstanceProvider engineProvider) {
        this.engineProvider = engineProvider;
    }
}
