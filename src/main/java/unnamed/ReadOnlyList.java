package unnamed;

/** An immutable list, created as a copy of another collection. */
public class ReadOnlyList {
    public static ReadOnlyList copyOf(ReadOnlyList readOnlyList) {
        return new ReadOnlyList();
    }
}
