package unnamed;

/** State and operations used by AriPlugin. */
public final class AuditLogger {
    public void log(AuditRecordRequest arg0) {
    }
}
