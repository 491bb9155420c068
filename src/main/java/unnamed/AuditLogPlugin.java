/*
 * Holds channel constants only, and the private constructor prevents instances. SUCCESS_RESPONSE
 * is an immutable singleton map, so callers cannot add keys to it.
 */
package unnamed;

import java.util.Collections;
import java.util.Map;

/** Constants of the audit-log channel (see {@link AriPlugin}). */
public final class AuditLogPlugin {
    /** Sent to Dart when an audit record was logged (AriPlugin's LOG_AUDIT_RECORD_RESULT). */
    public static final Map<String, Object> SUCCESS_RESPONSE =
            Collections.singletonMap("logAuditRecordResult", (Object) "logAuditRecordsResultSuccess");

    private AuditLogPlugin() {}
}
