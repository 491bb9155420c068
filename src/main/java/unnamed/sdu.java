package unnamed;

/** The sdu type. */
public class sdu {
    private final Object objectValue;
    public sdu(Object objectValue) {
        this.objectValue = objectValue;
    }
}
