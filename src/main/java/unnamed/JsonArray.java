/*
 * An ordered list of JSON nodes. get and size go straight to the backing list, so an out-of-range
 * index throws IndexOutOfBoundsException.
 */
package unnamed;

import java.util.ArrayList;
import java.util.List;

/** A JSON array. */
public final class JsonArray extends JsonElement {
    public final List<JsonElement> elements = new ArrayList<>();

    public void add(JsonElement element) {
        elements.add(element);
    }

    public int size() {
        return elements.size();
    }

    public JsonElement get(int index) {
        return elements.get(index);
    }
}
