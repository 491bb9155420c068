/*
 * Writes the connected service into the wrapper's cbdcServices field and clears it on disconnect,
 * so readers must check for null before use.
 */
package unnamed;

import org.elnenor.upi.security.services.CLServices;

/**
 * Listens for the CBDC (e-rupee) CL service connection and keeps the connected service in the
 * wrapper, clearing it again when the service disconnects.
 */
public final class CbdcServiceListener implements CLServices.ServiceConnectionListener {
    private final UpiServiceWrapper upiService;

    public CbdcServiceListener(UpiServiceWrapper upiService) {
        this.upiService = upiService;
    }

    @Override
    public void serviceConnected(CLServices services) {
        upiService.cbdcServices = services;
    }

    @Override
    public void serviceDisconnected() {
        upiService.cbdcServices = null;
    }
}
