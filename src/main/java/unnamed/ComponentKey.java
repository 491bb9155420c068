/*
 * A value key: equality needs the same QualifiedType and the same isSet flag, so a type and the
 * set of that type are different keys.
 */
package unnamed;

/** Key of a component type in the dependency graph: the type and whether it is a set. */
public final class ComponentKey {
    public final QualifiedType type;
    public final boolean isSet;

    public ComponentKey(QualifiedType type, boolean isSet) {
        this.type = type;
        this.isSet = isSet;
    }

    @Override
    public boolean equals(Object o) {
        return o instanceof ComponentKey && ((ComponentKey) o).type.equals(type) && ((ComponentKey) o).isSet == isSet;
    }

    @Override
    public int hashCode() {
        // Multiplication binds before XOR. The type hash is XORed with 1000003 and multiplied by
        // 1000003 with int wraparound. The result is then XORed with Boolean's hash, which is 1231
        // for true and 1237 for false.
        return (type.hashCode() ^ 1000003) * 1000003 ^ Boolean.valueOf(isSet).hashCode();
    }
}
