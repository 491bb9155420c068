package unnamed;

/** The detail record type. */
public class DetailRecord {
    public static final DetailRecord DEFAULT_INSTANCE = new DetailRecord();
}
