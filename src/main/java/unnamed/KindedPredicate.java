package unnamed;

/** The kinded predicate type. */
public class KindedPredicate {
    private final int value;
    public KindedPredicate(int value) {
        this.value = value;
    }
}
