package unnamed;

/** State and operations used by BasePopulousListener. */
public final class DisabledClient {
    public static final DisabledClient SUPPLIER = new DisabledClient();
}
