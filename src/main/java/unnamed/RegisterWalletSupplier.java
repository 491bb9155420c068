/*
 * Holds the arguments of one wallet registration request so that the call to the chosen CL
 * services runs later, when get() is invoked. UpiAuthPlugin creates it and hands it to
 * upiService.callService. The libraryType field receives the plugin's parsed clServiceType, which
 * decides which CL services instance getClServices returns.
 */
package unnamed;

import java.util.function.Supplier;

public class RegisterWalletSupplier implements Supplier {
    /**
     * Set to 0 by registerWalletOnboarding and to 1 by registerWalletState; only zero versus
     * non-zero matters in get().
     */
    private final int kind;
    public final UpiServiceWrapper service;
    public final int libraryType;
    public final String mobileNumber;
    public final String deviceId;
    public final String referenceId;
    /**
     * For onboarding, this slot carries the plugin's xmlPayload argument instead of risk
     * parameters.
     */
    public final String riskParams;

    public RegisterWalletSupplier(
            UpiServiceWrapper service,
            int libraryType,
            String mobileNumber,
            String deviceId,
            String referenceId,
            String riskParams,
            int kind) {
        this.kind = kind;
        this.service = service;
        this.libraryType = libraryType;
        this.mobileNumber = mobileNumber;
        this.deviceId = deviceId;
        this.referenceId = referenceId;
        this.riskParams = riskParams;
    }

    // kind 0 registers the wallet onboarding, any other value registers the wallet state.
    public final Object get() {
        Boolean registered;
        if (kind != 0) {
            registered = this.service.getClServices(this.libraryType)
                    .registerState(this.mobileNumber, this.deviceId, this.referenceId, this.riskParams);
        } else {
            registered = this.service.getClServices(this.libraryType)
                    .registerVaultOnboarding(this.mobileNumber, this.deviceId, this.referenceId, this.riskParams);
        }
        return registered;
    }
}
