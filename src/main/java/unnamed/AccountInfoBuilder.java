/*
 * Mutable collector for one account name's fields that produces an ordered, read-only snapshot
 * map.
 */
package unnamed;

import java.util.Collections;
import java.util.LinkedHashMap;
import java.util.Map;

/** Collects what the different account sources know about one account name. */
public final class AccountInfoBuilder {
    public final String name;
    public String displayName;
    public String givenName;
    public String familyName;
    public String avatarUrl;
    public String gaiaId;
    /**
     * Defaults to false, as flags defaults to 0, until a setter runs.
     */
    private boolean inG1;
    private int flags;

    public AccountInfoBuilder(String name) {
        this.name = name;
    }

    public void setInG1(boolean inG1) {
        this.inG1 = inG1;
    }

    public void setFlags(int flags) {
        this.flags = flags;
    }

    /** An unmodifiable map of the collected fields. */
    public Map<String, Object> build() {
        // LinkedHashMap keeps the insertion order, so the map always lists these eight keys in
        // this order; unset strings appear with null values rather than being left out.
        Map<String, Object> info = new LinkedHashMap<>();
        info.put("name", name);
        info.put("displayName", displayName);
        info.put("givenName", givenName);
        info.put("familyName", familyName);
        info.put("avatarUrl", avatarUrl);
        info.put("gaiaId", gaiaId);
        info.put("inG1", inG1);
        info.put("flags", flags);
        // A new map is built on every call, so later setter calls do not change snapshots already
        // returned.
        return Collections.unmodifiableMap(info);
    }
}
