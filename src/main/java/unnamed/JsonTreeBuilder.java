/*
 * Holder whose product field JsonCodec.writeTo fills with the finished tree. The stack starts
 * empty.
 */
package unnamed;

import java.util.ArrayList;
import java.util.List;

/** Receives a value written as a JSON tree: {@link #product} is the finished tree, {@link #stack} the open nodes. */
public class JsonTreeBuilder {
    public final List<JsonElement> stack = new ArrayList<>();
    public JsonElement product;
}
