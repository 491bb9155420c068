/*
 * A Callable that captures a service wrapper, a service type and the registration values. When
 * called, it looks up the client service for that type and registers with those values, returning
 * the result.
 */
package unnamed;

import java.util.concurrent.Callable;

/** Registers the app with the CL service of the given type; returns whether it worked. */
public final class RegisterAppTask implements Callable<Boolean> {
    private final UpiServiceWrapper upiService;
    private final int clServiceType;
    private final String appId;
    private final String mobileNumber;
    private final String deviceId;
    private final String hmac;
    private final String random;

    public RegisterAppTask(UpiServiceWrapper upiService, int clServiceType, String appId,
            String mobileNumber, String deviceId, String hmac, String random) {
        this.upiService = upiService;
        this.clServiceType = clServiceType;
        this.appId = appId;
        this.mobileNumber = mobileNumber;
        this.deviceId = deviceId;
        this.hmac = hmac;
        this.random = random;
    }

    @Override
    public Boolean call() {
        // The service is looked up when the task runs, not when it is built, so the task uses
        // whatever the wrapper returns at that moment. An exception from either call passes to
        // whoever runs the task.
        return upiService.getClServices(clServiceType)
                .registerApp(appId, mobileNumber, deviceId, hmac, random);
    }
}
