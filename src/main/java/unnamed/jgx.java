/*
 * Re-exports nxe.INSTANCE under another class name; the private constructor prevents instances.
 */
package unnamed;

/** The direct executor under the name the people and camera code use; see {@link nxe}. */
public final class jgx {
    public static final nxe INSTANCE = nxe.INSTANCE;

    private jgx() {}
}
