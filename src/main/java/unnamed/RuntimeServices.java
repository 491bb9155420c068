package unnamed;

/** The runtime services type. */
public class RuntimeServices {
    private final int value;
    public RuntimeServices(int value) {
        this.value = value;
    }
}
