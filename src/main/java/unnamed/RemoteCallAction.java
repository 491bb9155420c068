package unnamed;

/** The remote call action type. */
public class RemoteCallAction {
    private final int value;
    public RemoteCallAction(int value) {
        this.value = value;
    }
}
