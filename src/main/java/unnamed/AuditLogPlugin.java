package unnamed;

import java.util.Collections;
import java.util.Map;

/** Constants of the audit-log channel (see {@link AriPlugin}). */
public final class AuditLogPlugin {
    /** Sent to Dart when an audit record was logged. */
    public static final Map<String, Object> SUCCESS_RESPONSE =
            Collections.singletonMap("logAuditRecordResult", (Object) Boolean.TRUE);

    private AuditLogPlugin() {}
}
