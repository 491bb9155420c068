package unnamed;

/** State and operations used by FlutterBaseApplication, GmsComplianceClient, PayApi, TapAndPayClient. */
public final class ApiOptions {
    public static final ApiOptions NO_OPTIONS = new ApiOptions();
}
