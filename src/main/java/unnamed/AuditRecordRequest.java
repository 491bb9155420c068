/*
 * Checks the write mode and the records before any field is set, so a constructed request always
 * has mode 1 or 2 and at least one non-empty record. The other arguments are stored as given,
 * unchecked.
 */
package unnamed;

/**
 * A request to write audit records: the write mode (1 immediate, 2 batched), the component id,
 * the account, the serialized records, and the audit token. The constructor refuses a request
 * that cannot be written (IllegalArgumentException).
 */
public final class AuditRecordRequest {
    final int p0;
    final int p1;
    final String p2;
    final byte[][] p3;
    final Object p4;
    final byte[] p5;

    public AuditRecordRequest(int arg0, int arg1, String arg2, byte[][] arg3, Object arg4, byte[] arg5) {
        // For example, mode 3 is rejected with "Unknown write mode: 3".
        if (arg0 != 1 && arg0 != 2) {
            throw new IllegalArgumentException("Unknown write mode: " + arg0);
        }
        if (arg3 == null || arg3.length == 0) {
            throw new IllegalArgumentException("No audit record to write");
        }
        // A request such as {{1}, {}} passes the length check but fails here on the second, empty
        // record.
        for (byte[] record : arg3) {
            if (record == null || record.length == 0) {
                throw new IllegalArgumentException("An audit record is empty");
            }
        }
        // Fields are assigned only after all checks pass. The records array is stored by
        // reference, so later changes to it by the caller show through.
        this.p0 = arg0;
        this.p1 = arg1;
        this.p2 = arg2;
        this.p3 = arg3;
        this.p4 = arg4;
        this.p5 = arg5;
    }
}
