/*
 * Defines an unchecked exception type with no fields or added constructors.
 */
package unnamed;

public final class PluginRuntimeException extends RuntimeException {}
