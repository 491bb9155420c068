/*
 * A value key that pairs a type with a qualifier class; UnqualifiedMarker stands for no qualifier.
 * equals and hashCode both use both classes, so one type under two qualifiers makes two distinct
 * keys.
 */
package unnamed;

/** A component type together with its qualifier. */
public final class QualifiedType {
    public final Class<?> qualifier;
    public final Class<?> type;

    public QualifiedType(Class<?> qualifier, Class<?> type) {
        this.qualifier = qualifier;
        this.type = type;
    }

    /** The unqualified type {@code type}. */
    public static QualifiedType unqualified(Class<?> type) {
        return new QualifiedType(UnqualifiedMarker.class, type);
    }

    @Override
    public boolean equals(Object o) {
        return o instanceof QualifiedType && ((QualifiedType) o).type.equals(type) && ((QualifiedType) o).qualifier.equals(qualifier);
    }

    @Override
    public int hashCode() {
        // Multiplies the type's hash by 1000003 and XORs in the qualifier's hash, so the two
        // fields are not weighted alike.
        return type.hashCode() * 1000003 ^ qualifier.hashCode();
    }

    @Override
    public String toString() {
        // An unqualified key prints as the type name alone, e.g. java.lang.String. A qualified key
        // prints as @ plus the qualifier name, a space and the type name.
        return qualifier == UnqualifiedMarker.class ? type.getName() : "@" + qualifier.getName() + " " + type.getName();
    }
}
