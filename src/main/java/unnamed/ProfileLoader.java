/*
 * Single-method source of a profile object, which load returns untyped.
 */
package unnamed;

/** Loads a device state profile for notification scoring. */
public interface ProfileLoader {
    Object load();
}
