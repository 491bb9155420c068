package unnamed;

/** The fyn type. */
public class fyn {
    private final int value;
    public fyn(int value) {
        this.value = value;
    }
}
