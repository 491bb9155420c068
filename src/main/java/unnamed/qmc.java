/*
 * Holds a static wire-format helper for nano messages; the private constructor keeps the class
 * from being instantiated.
 */
package unnamed;

/** Wire-format helpers of the nano messages ({@link qlt}). */
public final class qmc {
    private qmc() {}

    /**
     * Counts how many fields in a row carry {@code tag}, starting with the one whose tag was just
     * read, and leaves the input where it was. Repeated fields use it to size their arrays.
     */
    public static int a(qlq input, int tag) {
        int count = 1;
        int start = input.getPosition();
        input.skipField(tag);
        while (input.a() == tag) {
            input.skipField(tag);
            count++;
        }
        // Rewinding lets the caller read the first field again and fill the array it has just
        // sized with this count.
        input.rewindToPosition(start);
        return count;
    }
}
