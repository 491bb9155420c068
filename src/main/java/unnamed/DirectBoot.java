/*
 * Holds one int constant, STATE, fixed at 0; the class is never instantiated.
 */
package unnamed;

/** Direct-boot storage handling: read before device-protected storage is used; 0 once set up. */
public final class DirectBoot {
    public static final int STATE = 0;

    private DirectBoot() {}
}
