/*
 * Holds a fixed string and int, read directly by code in this package.
 */
package unnamed;

/** State and operations used by GnpModule. */
public final class FileProducer {
    final String p0;
    final int p1;

    public FileProducer(String arg0, int arg1) {
        this.p0 = arg0;
        this.p1 = arg1;
    }
}
