/*
 * Value type identifying one lookup target; only its Builder can create one, and build guarantees
 * a non-null id and type, which equals relies on.
 */
package unnamed;

import java.util.Objects;

/** The id of a person to look up: the id text and its kind (email, phone number, profile id...). */
public final class PersonLookupId {
    public final String id;
    public final InAppChannel type;

    private PersonLookupId(String id, InAppChannel type) {
        this.id = id;
        this.type = type;
    }

    @Override
    public boolean equals(Object o) {
        if (!(o instanceof PersonLookupId)) {
            return false;
        }
        PersonLookupId other = (PersonLookupId) o;
        // Two ids with the same text but different kinds are different keys.
        return id.equals(other.id) && type == other.type;
    }

    @Override
    public int hashCode() {
        return Objects.hash(id, type);
    }

    @Override
    public String toString() {
        return type + ":" + id;
    }

    /** Builds a {@link PersonLookupId}; id and type are required. */
    public static final class Builder {
        private String id;
        private InAppChannel type;

        public Builder setId(Object id) {
            // Any object is accepted and stored by its toString; null stays null and makes build
            // throw.
            this.id = id == null ? null : id.toString();
            return this;
        }

        /** Same as {@link #setId}. */
        public Builder setValue(Object value) {
            return setId(value);
        }

        public Builder setType(InAppChannel type) {
            this.type = type;
            return this;
        }

        public PersonLookupId build() {
            // Each required field is checked on its own, so the message names only the first one
            // missing, id before type.
            if (id == null) {
                throw new IllegalStateException("Missing required property: id");
            }
            if (type == null) {
                throw new IllegalStateException("Missing required property: type");
            }
            return new PersonLookupId(id, type);
        }
    }
}
