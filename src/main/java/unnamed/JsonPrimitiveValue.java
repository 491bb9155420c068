/*
 * Subclass offering Boolean, Integer and String constructors, each of which passes its value to
 * the parent.
 */
package unnamed;

/** A JSON primitive node of the ART message protocol; the same as {@link JsonPrimitive}. */
public final class JsonPrimitiveValue extends JsonPrimitive {
    public JsonPrimitiveValue(Boolean value) {
        super(value);
    }

    public JsonPrimitiveValue(Integer value) {
        // An Integer selects the parent's Number constructor.
        super(value);
    }

    public JsonPrimitiveValue(String value) {
        super(value);
    }
}
