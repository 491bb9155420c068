package unnamed;

/** The zero indexed parcel creator type. */
public class ZeroIndexedParcelCreator {
    private final int value;
    public ZeroIndexedParcelCreator(int value) {
        this.value = value;
    }
}
