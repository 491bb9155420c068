package unnamed;

import java.util.ArrayList;
import java.util.LinkedHashMap;
import java.util.List;
import java.util.Map;

/**
 * The measurement repository's store of app entries, written in transactions: {@link #T()}
 * begins one, {@link #ab} writes an entry into it, {@link #ag()} marks it successful and
 * {@link #aa()} ends it, keeping its writes only if it was marked successful.
 */
public final class EntryDatabase {
    private final Map<String, Object[]> entries = new LinkedHashMap<>();
    private List<Object[]> pending;
    private boolean successful;

    public synchronized void T() {
        pending = new ArrayList<>();
        successful = false;
    }

    /** Writes an entry of the app: name, value, code and extra data. */
    public synchronized void ab(String appId, String name, String value, int code, Object data) {
        Object[] row = {appId, name, value, code, data};
        if (pending != null) {
            pending.add(row);
        } else {
            entries.put(appId + "\u0000" + name, row);
        }
    }

    public synchronized void ag() {
        successful = true;
    }

    public synchronized void aa() {
        if (pending != null && successful) {
            for (Object[] row : pending) {
                entries.put(row[0] + "\u0000" + row[1], row);
            }
        }
        pending = null;
        successful = false;
    }

    /** The stored value of an app's entry, or null. */
    public synchronized String value(String appId, String name) {
        Object[] row = entries.get(appId + "\u0000" + name);
        return row == null ? null : (String) row[2];
    }
}
