/*
 * Callable that, on each call, looks up the CL service of clServiceType through the UPI wrapper
 * and asks it for a challenge with the stored argument and device id.
 */
package unnamed;

import java.util.concurrent.Callable;

/** Calls the CL service of the given type: kind 2 asks for a challenge of challengeType. */
public final class ServiceCallTask implements Callable<Object> {
    private final UpiServiceWrapper upiService;
    private final int clServiceType;
    private final String argument;
    private final String deviceId;
    private final int kind;

    public ServiceCallTask(UpiServiceWrapper upiService, int clServiceType, String argument,
            String deviceId, int kind) {
        this.upiService = upiService;
        this.clServiceType = clServiceType;
        this.argument = argument;
        this.deviceId = deviceId;
        this.kind = kind;
    }

    @Override
    public Object call() {
        // The lookup happens at call time, not in the constructor, so it runs on whichever thread
        // executes the task and is repeated on every call.
        return upiService.getClServices(clServiceType).getChallenge(argument, deviceId);
    }
}
