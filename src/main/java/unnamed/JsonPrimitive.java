/*
 * Holds one boxed string, number or boolean, fixed at construction.
 */
package unnamed;

/** A JSON string, number or boolean. */
public class JsonPrimitive extends JsonElement {
    public final Object value;

    public JsonPrimitive(Boolean value) {
        this.value = value;
    }

    public JsonPrimitive(Number value) {
        this.value = value;
    }

    public JsonPrimitive(String value) {
        this.value = value;
    }

    @Override
    public String getAsString() {
        // Numbers and booleans are rendered through String.valueOf, so 3 gives "3".
        return String.valueOf(value);
    }

    @Override
    public boolean getAsBoolean() {
        // Any value that is not a Boolean is parsed from its text, so "TRUE" is true and 1 is
        // false.
        return value instanceof Boolean ? (Boolean) value : Boolean.parseBoolean(getAsString());
    }
}
