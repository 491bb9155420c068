package unnamed;

/** The parcelable creator type. */
public class ParcelableCreator {
    private final int value;
    public ParcelableCreator(int value) {
        this.value = value;
    }
}
