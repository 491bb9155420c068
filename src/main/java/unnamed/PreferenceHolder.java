/*
 * Mutable holder of a single public name field, which is null until assigned.
 */
package unnamed;

/** State and operations used by CallbackInvoker. */
public final class PreferenceHolder {
    public String name;
}
