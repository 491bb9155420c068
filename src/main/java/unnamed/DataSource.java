package unnamed;

/** A source of people data, with the empty source and the comparator that orders sources. */
public class DataSource {
    public static DataSource EMPTY;
    public static final DataSource ORDER = new DataSource();
    public static final DataSource PEOPLE_STACK_LOOKUP_DATABASE = new DataSource();
    public int size() {
        return size;
    }
    private int size;
}
