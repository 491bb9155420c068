package unnamed;

/** The timestamp holder type. */
public class TimestampHolder {
    private int value;
    public TimestampHolder(int value) {
        this.value = value;
    }
    public TimestampHolder(long value) {
        this.value = value;
    }
}
