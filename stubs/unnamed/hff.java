// Stand-in for Google Play services' DroidGuard results reader (not its code): reads a snapshot
// through b on executor a_2; b(String, Map) is a flow's one-shot results request, computed from
// the request as a handle's snapshot is (hag).
package unnamed;

import java.util.Map;
import java.util.concurrent.Executor;

public final class hff {
    public final hlf b;
    public final Executor a_2;

    public hff(hlf reader, Executor executor) {
        this.b = reader;
        this.a_2 = executor;
    }

    /** The results of the flow with its arguments. */
    public String b(String flowName, Map arguments) {
        return hag.results(flowName, arguments);
    }
}
