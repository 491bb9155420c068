package unnamed;

/** State and operations used by IcingGmsCorePlugin. */
public final class ApiRequest {

}
