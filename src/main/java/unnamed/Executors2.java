/*
 * Five aliases of one shared nxe instance, so every name refers to the same object and comparing
 * any two with == gives true.
 */
package unnamed;

/** The direct executor ({@link nxe}) under the names these callers use. */
public final class Executors2 {
    public static final nxe INSTANCE = nxe.INSTANCE;
    public static final nxe instance = nxe.INSTANCE;
    public static final nxe DEFAULT = nxe.INSTANCE;
    public static final nxe DEFAULT_EXECUTOR = nxe.INSTANCE;
    public static final nxe DIRECT_EXECUTOR = nxe.INSTANCE;

    private Executors2() {}
}
