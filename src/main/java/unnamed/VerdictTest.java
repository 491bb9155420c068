/*
 * Declares one boolean check over any input object.
 */
package unnamed;

/** Tests a verdict. */
public interface VerdictTest {
    boolean test(Object input);
}
