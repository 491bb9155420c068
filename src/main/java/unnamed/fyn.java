package unnamed;

/** A function applied to a service result, picked by case number. */
public class fyn {
    private final int value;
    public fyn(int value) {
        this.value = value;
    }
}
