/*
 * Kinds of result field whose declaration order matters, so inserting or reordering constants
 * shifts the ordinals the rules rely on.
 */
package unnamed;

/**
 * The kind of a result field. The order is significant: rules are matched by ordinal (0 a phone
 * number, 1 a name, 2 to 5 labelled contact methods).
 */
public enum FieldKind {
    PHONE_NUMBER,
    NAME,
    EMAIL,
    PHONE,
    IN_APP_TARGET,
    OTHER
}
