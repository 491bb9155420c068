/*
 * Class initialization builds the Component. It provides ComponentRegistry2 and requires
 * MlKitContext directly, and its irk factory makes a new registry around MlKitContext.instance.
 */
package unnamed;

/** A registry holding one component value. */
public final class ComponentRegistry2 {
    /**
     * The registry's own component, which CommonComponentRegistrar lists first: it needs the ML Kit
     * context and holds it.
     */
    public static final Component component;

    static {
        ComponentBuilder2 builder = new ComponentBuilder2(ComponentRegistry2.class);
        builder.addDependency(new ComponentDependency(MlKitContext.class, 1, 0));
        // The lambda reads MlKitContext.instance when the factory runs, not when this class is
        // initialized.
        builder.factory = (irk) () -> new ComponentRegistry2(MlKitContext.instance);
        component = builder.build();
    }

    private final Object value;

    public ComponentRegistry2(Object value) {
        this.value = value;
    }

    public Object getValue() {
        return value;
    }
}
