/*
 * One method, a(), so iqv.c can take any source of a default value.
 */
package unnamed;

/** Supplies a value: {@link #a} returns it. */
public interface irk {
    Object a();
}
