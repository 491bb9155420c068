/*
 * detectAndroid runs once, when the singleton is built at class load, and checks only whether
 * android.os.Build can be loaded; the answer is then fixed for the process.
 */
package unnamed;

/** The protocol-buffer runtime singleton ({@link #a_3}), holding facts checked once such as whether this is Android. */
public final class qlj {
    public static final qlj a_3 = new qlj();

    /** Whether the runtime is Android. */
    public final boolean android = detectAndroid();

    private qlj() {
    }

    private static boolean detectAndroid() {
        try {
            Class.forName("android.os.Build");
            return true;
        } catch (ClassNotFoundException e) {
            return false;
        }
    }
}
