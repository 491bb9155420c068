package unnamed;

/** State and operations used by IcingGmsCorePlugin. */
public final class SearchQueryClient {
    public void query(String arg0, String arg1, String[] arg2, int arg3, int arg4, SearchSpec arg5) {
    }
}
