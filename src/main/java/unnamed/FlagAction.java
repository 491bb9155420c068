package unnamed;

/** The flag action type. */
public class FlagAction {
    private final int value;
    public FlagAction(int value) {
        this.value = value;
    }
}
