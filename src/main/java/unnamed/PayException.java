/*
 * Declares a checked exception with no members beyond those Exception provides.
 */
package unnamed;

public final class PayException extends Exception {
}
