/*
 * Holds a single int given at construction, in field p0.
 */
package unnamed;

/** State and operations used by ContactsLoadTask. */
public final class ContactComparator {
    final int p0;

    public ContactComparator(int arg0) {
        this.p0 = arg0;
    }
}
