package unnamed;

/** The object factory type. */
public class ObjectFactory {
    private final int value;
    public ObjectFactory(int value) {
        this.value = value;
    }
}
