package unnamed;

/** A JSON object node of the ART message protocol; the same as {@link JsonObject}. */
public final class JsonObjectNode extends JsonObject {
}
