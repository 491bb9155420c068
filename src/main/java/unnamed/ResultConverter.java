package unnamed;

/** The result converter type. */
public class ResultConverter {
    private int value;
    public ResultConverter(int value) {
        this.value = value;
    }
    public ResultConverter() {
    }
}
