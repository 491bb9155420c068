/*
 * A Callable that captures the device id, app id, mobile number and auth reference and forwards
 * them to the service only when call runs.
 */
package unnamed;

import java.util.concurrent.Callable;

/** Removes the stored biometric auth data of a device from the CL service. */
public final class RemoveBioAuthDataTask implements Callable<Object> {
    private final UpiServiceWrapper upiService;
    private final String deviceId;
    private final String appId;
    private final String mobileNumber;
    private final String bioAuthRef;

    public RemoveBioAuthDataTask(UpiServiceWrapper upiService, String deviceId, String appId,
            String mobileNumber, String bioAuthRef) {
        this.upiService = upiService;
        this.deviceId = deviceId;
        this.appId = appId;
        this.mobileNumber = mobileNumber;
        this.bioAuthRef = bioAuthRef;
    }

    @Override
    public Object call() {
        // Asks the wrapper for its services with argument 1 and returns whatever removeBioAuthData
        // returns; any exception reaches the caller of call.
        return upiService.getClServices(1).removeBioAuthData(deviceId, appId, mobileNumber, bioAuthRef);
    }
}
