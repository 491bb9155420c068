package unnamed;

/** The present policy type. */
public class PresentPolicy {
    private final Integer integer;
    public PresentPolicy(Integer integer) {
        this.integer = integer;
    }
}
