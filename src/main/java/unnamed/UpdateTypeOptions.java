package unnamed;

/** The update type options type. */
public class UpdateTypeOptions {
    public static boolean forType(int value) {
        return false;
    }
}
