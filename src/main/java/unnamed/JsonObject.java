/*
 * Maps member names to nodes in insertion order. Adding a name that already exists replaces its
 * value but keeps its original position.
 */
package unnamed;

import java.util.LinkedHashMap;

/** A JSON object: members by name, in insertion order. */
public class JsonObject extends JsonElement {
    public final LinkedHashMap<String, JsonElement> members = new LinkedHashMap<>();

    public void add(String name, JsonElement value) {
        members.put(name, value);
    }

    public JsonElement get(String name) {
        return members.get(name);
    }

    /**
     * has is true even for a member stored with a null value, where get returns null.
     */
    public boolean has(String name) {
        return members.containsKey(name);
    }
}
