package unnamed;

import org.elnenor.upi.security.services.CLServices;

/**
 * Listens for the CBDC (e-rupee) CL service connection and keeps the connected service in the
 * wrapper, clearing it again when the service disconnects.
 */
public final class CbdcServiceListener {
    private final UpiServiceWrapper upiService;

    public CbdcServiceListener(UpiServiceWrapper upiService) {
        this.upiService = upiService;
    }

    public void serviceConnected(CLServices services) {
        upiService.cbdcServices = services;
    }

    public void serviceDisconnected() {
        upiService.cbdcServices = null;
    }
}
