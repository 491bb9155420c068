/*
 * Declares the one reading a registration flag holder must supply.
 */
package unnamed;

public interface RegistrationFlagSource {

	RegistrationReasons getRegistrationReason();

}
