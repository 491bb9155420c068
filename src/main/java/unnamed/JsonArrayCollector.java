/*
 * Holder whose result field JsonCodec.writeJson fills with the finished tree, and the codec never
 * touches pending.
 */
package unnamed;

import java.util.ArrayList;
import java.util.List;

/** Receives a value written as a JSON tree: {@link #result} is the finished tree, {@link #pending} the open nodes. */
public final class JsonArrayCollector {
    public final List<JsonElement> pending = new ArrayList<>();
    public JsonElement result;
}
