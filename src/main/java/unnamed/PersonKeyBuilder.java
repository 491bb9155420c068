/*
 * Fluent builder; the int constructor argument is ignored, and build checks both fields together.
 */
package unnamed;

/** Builds a {@link PersonKey}; both the type and the value are required. */
public final class PersonKeyBuilder {
    private KeyType type;
    private String value;

    public PersonKeyBuilder(int unused) {}

    public PersonKeyBuilder setType(KeyType type) {
        this.type = type;
        return this;
    }

    public PersonKeyBuilder setValue(String value) {
        this.value = value;
        return this;
    }

    public PersonKey build() {
        if (type == null || value == null) {
            // The message lists every missing property; for example, with both null it reads
            // "Missing required properties: type value".
            throw new IllegalStateException("Missing required properties:" + (type == null ? " type" : "") + (value == null ? " value" : ""));
        }
        return new PersonKey(type, value);
    }
}
