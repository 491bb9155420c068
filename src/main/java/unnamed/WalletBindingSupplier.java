/*
 * Defers one wallet query or unbind against the CL services selected by libraryType until get()
 * runs. UpiAuthPlugin passes its parsed clServiceType as that value and hands the supplier to
 * upiService.callService. The returned object is whatever the chosen CL method returns.
 */
package unnamed;

import java.util.function.Supplier;

public class WalletBindingSupplier implements Supplier {
    /**
     * UpiAuthPlugin passes 0 for getWalletBalance, 1 for unBindDevice and 2 for isWalletBound; 2
     * reaches isBound only because it matches neither earlier branch.
     */
    private final int kind;
    public final UpiServiceWrapper service;
    public final int libraryType;
    public final String mobileNumber;
    public final String deviceId;
    public final String referenceId;

    public WalletBindingSupplier(
            UpiServiceWrapper service,
            int libraryType,
            String mobileNumber,
            String deviceId,
            String referenceId,
            int kind) {
        this.kind = kind;
        this.service = service;
        this.libraryType = libraryType;
        this.mobileNumber = mobileNumber;
        this.deviceId = deviceId;
        this.referenceId = referenceId;
    }

    // kind 0 reads the balance, 1 unbinds the device, any other value checks the binding.
    public final Object get() {
        if (kind == 0) {
            return this.service.getClServices(this.libraryType)
                    .getBalance(this.mobileNumber, this.deviceId, this.referenceId);
        } else if (kind == 1) {
            return this.service.getClServices(this.libraryType)
                    .unBindDevice(this.mobileNumber, this.deviceId, this.referenceId);
        }
        return this.service.getClServices(this.libraryType)
                .isBound(this.mobileNumber, this.deviceId, this.referenceId);
    }
}
