/*
 * Builds the compliance API from static ApiOptions that pair ClientFactory with a default
 * ParcelWriter, both initialized first. It passes these, with fixed scopes and default settings,
 * to the accounts-client base.
 */
package unnamed;

import android.content.Context;

/**
 * Client for the device compliance service.
 */
public final class GmsComplianceClient extends AccountsClient implements ComplianceApi {

    private static final ParcelWriter defaultFactory = new ParcelWriter();
    private static final ParcelWriter clientFactory = new ClientFactory();

    private static final ApiOptions API =
            new ApiOptions("GmsDeviceComplianceService.API", clientFactory, defaultFactory);

    public GmsComplianceClient(Context context) {
        super(context, API, ApiScopes.SCOPE, ApiSettings.DEFAULT);
    }
}
