package unnamed;

/** A Play services API client that checks the installed APK version. */
public class ServicesApiClient {
    public boolean hasMinApkVersion(int value) {
        return false;
    }
    public static Object unsupportedTask() {
        return null;
    }
}
