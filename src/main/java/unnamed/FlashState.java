/*
 * One method that returns the flash mode as an int.
 */
package unnamed;

/** The flash mode of a camera. */
public interface FlashState {
    int getMode();
}
