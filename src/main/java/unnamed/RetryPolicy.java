package unnamed;

/** The retry policy type. */
public class RetryPolicy {
    private final int value;
    public RetryPolicy(int value) {
        this.value = value;
    }
}
