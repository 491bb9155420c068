package unnamed;

/** The hgs type. */
public class hgs {
    private final int value;
    public hgs(int value) {
        this.value = value;
    }
}
