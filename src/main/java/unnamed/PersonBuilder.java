/*
 * Fluent builder for Person; each setter returns this for chaining.
 */
package unnamed;

/** Builds a {@link Person} from its stored form and source. */
public final class PersonBuilder {
    private PersonProto proto;
    private Object source;

    public PersonBuilder setProto(PersonProto proto) {
        this.proto = proto;
        return this;
    }

    public PersonBuilder setSource(Object source) {
        this.source = source;
        return this;
    }

    /**
     * Only the proto is required; a missing source stays null, and the built person is always
     * marked not stale.
     */
    public Person build() {
        if (proto == null) {
            throw new IllegalStateException("Missing required properties: proto");
        }
        return new Person(proto, source, false);
    }
}
