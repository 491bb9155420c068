package unnamed;

/** The data source type. */
public class DataSource {
    public static DataSource EMPTY;
    public static final DataSource ORDER = new DataSource();
    public static final DataSource PEOPLE_STACK_LOOKUP_DATABASE = new DataSource();
    public int size() {
        return size;
    }
    private int size;
}
