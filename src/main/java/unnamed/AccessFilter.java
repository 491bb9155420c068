/*
 * Per-class verdict on reflective access.
 */
package unnamed;

/** Decides whether reflection may be used on a class: 1 allowed, 2 no opinion (ask the next filter), other values blocked. */
public interface AccessFilter {
    int check(Class<?> type);
}
