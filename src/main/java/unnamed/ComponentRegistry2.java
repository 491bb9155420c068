package unnamed;

/** A registry holding one component value. */
public final class ComponentRegistry2 {
    private final Object value;

    public ComponentRegistry2(Object value) {
        this.value = value;
    }

    public Object getValue() {
        return value;
    }
}
