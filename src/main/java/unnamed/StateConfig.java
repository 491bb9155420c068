/*
 * Proto message whose single shared default instance is built and registered with ProtoMessage2
 * when the class loads, so the runtime can find it by class; dynamicMethod serves that instance,
 * fresh instances or a builder from it.
 */
package unnamed;

/** Stored state configuration of the people-autocomplete client. */
public final class StateConfig extends ProtoMessage2 {
    public static final StateConfig DEFAULT;

    static {
        DEFAULT = new StateConfig();
        ProtoMessage2.registerDefaultInstance(StateConfig.class, DEFAULT);
    }

    /** Generated-message operations: 4 new instance, 5 builder, 6 default instance. */
    @Override
    protected final Object dynamicMethod(int method, Object arg) {
        switch (method) {
            case 4:
                return new StateConfig();
            case 5:
                return new ProtoBuilder(DEFAULT);
            case 6:
                return DEFAULT;
            default:
                return null;
        }
    }
}
