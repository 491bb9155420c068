package unnamed;

/** A value wrapper of the timed dispatch. */
public class sdu {
    private final Object objectValue;
    public sdu(Object objectValue) {
        this.objectValue = objectValue;
    }
}
