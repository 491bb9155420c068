/*
 * Accessors for a task's count, version, thread, payload and revision. DEFAULT_VALUES is one
 * shared, mutable ArrayList holding 1 then 2.
 */
package unnamed;

import java.util.ArrayList;
import java.util.Arrays;
import java.util.List;

public interface TimedTaskSource {
    List DEFAULT_VALUES = createDefaultValues();

    static List createDefaultValues() {
        List list = Arrays.asList(new Integer[]{1, 2});
        return new ArrayList<>(list);
    }

    int getCount();

    int getVersion();

    InboxThread getThread();

    TaskPayload getPayload();

    int getRevision();
}
