/*
 * A two-argument function contract that returns an untyped result.
 */
package unnamed;

/** A function of two arguments; suspending blocks take their scope and continuation through it. */
public interface moi {
    Object a(Object first, Object second);
}
