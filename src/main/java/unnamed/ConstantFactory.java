package unnamed;

/** The constant factory type. */
public class ConstantFactory {
    private final int value;
    public ConstantFactory(int value) {
        this.value = value;
    }
}
