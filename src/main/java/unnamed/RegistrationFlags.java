/*
 * Hands a new RegistrationFeatureFlags to an iro kept as the supplier; a() casts that iro's a_3
 * field to RegistrationFlagSource, and INSTANCE is the shared copy.
 */
package unnamed;

public final class RegistrationFlags implements irk {
    public static final RegistrationFlags INSTANCE = new RegistrationFlags();
    
    private final irk supplier;
    
    @Override
	public final RegistrationFlagSource a() {
        return (RegistrationFlagSource)((iro) supplier).a_3;
    }
    
    public RegistrationFlags() {
		final RegistrationFeatureFlags registrationFeatureFlags = new RegistrationFeatureFlags();
		this.supplier = new iro(registrationFeatureFlags);
	}
}
