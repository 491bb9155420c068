/*
 * Stores the byte array reference it is given, without copying it, in a package-visible final
 * field.
 */
package unnamed;

/** State and operations used by GoogleHelpPlugin. */
public final class FileAttachment {
    final byte[] p0;

    public FileAttachment(byte[] arg0) {
        this.p0 = arg0;
    }
}
