/*
 * A single-method supplier interface; cd takes no argument and returns the value.
 */
package unnamed;

/** Supplies a value: {@link #cd} returns it. */
public interface ndd {
    Object cd();
}
