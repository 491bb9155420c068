package unnamed;

import java.util.LinkedHashMap;
import java.util.Map;

/** An in-memory {@link hxo}: entries of each app by name, with their value and code. */
public final class hxp implements hxo {
    private final Map entries = new LinkedHashMap();

    /** Stores an entry of the app, replacing one with the same name. */
    public synchronized void a(String appId, String name, String value, int code) {
        entries.put(appId + "\u0000" + name, new Object[] {value, code});
    }
}
