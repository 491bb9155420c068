package unnamed;

/** The read only list type. */
public class ReadOnlyList {
    public static ReadOnlyList copyOf(ReadOnlyList readOnlyList) {
        return new ReadOnlyList();
    }
}
