package unnamed;

/** Status of a call: a code name plus an optional description. */
public final class CallStatus {
    public static final CallStatus UNAVAILABLE = new CallStatus("UNAVAILABLE", null);
    public static final CallStatus PLUGIN_CALL_SUCCESS = new CallStatus("PLUGIN_CALL_SUCCESS", null);
    public static final CallStatus DEADLINE_EXCEEDED = new CallStatus("DEADLINE_EXCEEDED", null);

    public final String code;
    public final String description;

    CallStatus(String code, String description) {
        this.code = code;
        this.description = description;
    }

    /** Returns this status with the given description. */
    public CallStatus withDescription(String description) {
        return new CallStatus(code, description);
    }

    @Override
    public String toString() {
        return description == null ? code : code + ": " + description;
    }
}
