package unnamed;

/** A verdict predicate picked by kind. */
public class KindedPredicate {
    private final int value;
    public KindedPredicate(int value) {
        this.value = value;
    }
}
