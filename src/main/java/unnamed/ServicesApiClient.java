package unnamed;

/** The services api client type. */
public class ServicesApiClient {
    public boolean hasMinApkVersion(int value) {
        return false;
    }
    public static Object unsupportedTask() {
        return null;
    }
}
