package unnamed;

/** A Primes flag action, picked by case number. */
public class FlagAction {
    private final int value;
    public FlagAction(int value) {
        this.value = value;
    }
}
