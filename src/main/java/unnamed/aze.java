/*
 * One-method callback; the value arrives untyped, as Object.
 */
package unnamed;

/**
 * Observer of an observable camera value: {@link #a} receives each new value.
 */
public interface aze {
    void a(Object value);
}
