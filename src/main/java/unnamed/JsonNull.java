/*
 * Represents JSON null. Any JsonNull, subclasses included, equals every other, and all share one
 * hash code.
 */
package unnamed;

/** The JSON null value; there is one instance. */
public class JsonNull extends JsonElement {
    public static final JsonNull INSTANCE = new JsonNull();

    /**
     * Protected so that JsonNullValue can extend it.
     */
    protected JsonNull() {}

    @Override
    public boolean equals(Object other) {
        return other instanceof JsonNull;
    }

    @Override
    public int hashCode() {
        return JsonNull.class.hashCode();
    }
}
