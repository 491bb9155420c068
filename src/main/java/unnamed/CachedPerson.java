/*
 * Immutable record of one person row; the four values are set once in the constructor and are not
 * checked, so value and person may be null.
 */
package unnamed;

/** A person row of the people cache: the key type and value it is stored under, the person, and when it was stored. */
public final class CachedPerson {
    public final int keyType;
    public final String value;
    public final PersonProto person;
    public final long timestampMillis;

    public CachedPerson(int keyType, String value, PersonProto person, long timestampMillis) {
        this.keyType = keyType;
        this.value = value;
        this.person = person;
        this.timestampMillis = timestampMillis;
    }
}
