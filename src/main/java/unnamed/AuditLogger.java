/*
 * Single-call writer; callers learn of success or failure through the returned Task.
 */
package unnamed;

/** Writes audit records (Play services' audit client): {@link #log} completes when written. */
public interface AuditLogger {
    Task log(AuditRecordRequest request);
}
