package unnamed;

/** The limiter type. */
public class Limiter {
    private final int value;
    public Limiter(int value) {
        this.value = value;
    }
}
