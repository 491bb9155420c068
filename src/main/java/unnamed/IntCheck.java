/*
 * Tests an int value and returns true when it passes.
 */
package unnamed;

/** Checks an int value. */
public interface IntCheck {
    boolean test(int value);
}
