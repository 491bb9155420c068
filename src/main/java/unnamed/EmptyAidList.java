package unnamed;

/** The empty immutable list ({@link #a}); see {@link AidList}. */
public final class EmptyAidList {
    /**
     * Built once at class load and shared by every user of the empty list.
     */
    public static final AidList a = AidList.of();

    private EmptyAidList() {}
}
