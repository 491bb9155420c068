/*
 * Base of the JSON tree types. The getAs casts succeed only on the matching subclass and otherwise
 * throw IllegalStateException with the node's text. getAsString and getAsBoolean throw
 * UnsupportedOperationException unless a subclass overrides them.
 */
package unnamed;

/** A node of a JSON tree: an object, an array, a primitive or null. */
public abstract class JsonElement {

    public JsonObject getAsJsonObject() {
        if (this instanceof JsonObject) {
            return (JsonObject) this;
        }
        throw new IllegalStateException("Not a JSON Object: " + this);
    }

    public JsonArray getAsJsonArray() {
        if (this instanceof JsonArray) {
            return (JsonArray) this;
        }
        throw new IllegalStateException("Not a JSON Array: " + this);
    }

    public String getAsString() {
        throw new UnsupportedOperationException(getClass().getSimpleName());
    }

    public boolean getAsBoolean() {
        throw new UnsupportedOperationException(getClass().getSimpleName());
    }

    /** Same as {@link #getAsString}. */
    public String asString() {
        return getAsString();
    }

    /** Same as {@link #getAsBoolean}. */
    public boolean asBoolean() {
        return getAsBoolean();
    }

    /** The JSON text of this node. */
    @Override
    public String toString() {
        // A node prints as compact JSON through the codec, so the exception messages above contain
        // the whole subtree.
        return JsonCodec.write(this);
    }
}
