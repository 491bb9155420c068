package unnamed;

/** Optional features a contacts service configuration can enable. */
public enum ServiceFeature {
    /** Contact groups are looked up. */
    GROUP,
    /** Contact labels are looked up. */
    CONTACT_LABEL
}
