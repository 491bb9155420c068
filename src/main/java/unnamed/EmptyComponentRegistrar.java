/*
 * Declares no members; everything it does comes from RegistrarBase.
 */
package unnamed;

public final class EmptyComponentRegistrar extends RegistrarBase {}
