package unnamed;

/** The call statuses metadata errors are reported with. */
public enum MetadataStatus {
    RESOURCE_EXHAUSTED,
    INTERNAL,
    PERMISSION_DENIED;

    /** The call status of this kind with the description. */
    public CallStatus withDescription(String description) {
        return new CallStatus(name(), description);
    }
}
