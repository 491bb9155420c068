package unnamed;

/** The kind of a result field. */
public enum FieldKind {
    NAME,
    PHONE,
    EMAIL,
    IN_APP_TARGET,
    OTHER
}
