package unnamed;

/** The verdict test contract. */
public interface VerdictTest {
    boolean test(Object input);
}
