/*
 * Exposes the shared JsonNull instance under another name, and no code creates an instance of this
 * class.
 */
package unnamed;

/** The JSON null value as the pigeon helpers name it; the same instance as {@link JsonNull#INSTANCE}. */
public final class JsonNullValue extends JsonNull {
    public static final JsonNull INSTANCE = JsonNull.INSTANCE;

    private JsonNullValue() {}
}
