/*
 * Builder for Settings messages; the no-argument form starts from Settings.DEFAULT_INSTANCE.
 */
package unnamed;

public final class ConfigBuilder extends qkl implements qlp {
    public ConfigBuilder() {
        super(Settings.DEFAULT_INSTANCE);
    }

    public ConfigBuilder(qkq immutableObject) {
        super(immutableObject);
    }
}
