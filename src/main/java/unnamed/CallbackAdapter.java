/*
 * Routes one failure or success callback to a target chosen by caseId, casting target to the type
 * that case expects. Cases 0 and 1 answer a Flutter MethodChannel.Result, either with an error
 * carrying the throwable's message and string form or with a byte array on success. Cases 2 and 3
 * go to a ResourceProvider, and any other caseId goes to RpcHelper.unsupported. caseId and target
 * are fixed at construction, so they must agree or the cast throws ClassCastException.
 */
package unnamed;

import io.flutter.plugin.common.MethodChannel;

import java.util.Collections;
import java.util.List;

public final class CallbackAdapter implements nxu {
    private final int caseId;
    final Object target;

    public CallbackAdapter(Object target, int caseId) {
        this.caseId = caseId;
        this.target = target;
    }

    @Override
    public final void a(Throwable t) {
        int caseId = this.caseId;

        if (caseId == 0) {
            ((MethodChannel.Result) this.target).error(
                    "Unable to determine model availability",
                    t.getMessage(),
                    t.toString()
            );
            return;
        }

        if (caseId == 1) {
            ((MethodChannel.Result) this.target).error(
                    "Failed to query service status for SODA",
                    t.getMessage(),
                    t.toString()
            );
            return;
        }

        // Cases 2 and 3 both end in onError on failure; they differ only in how a success is
        // delivered.
        if (caseId != 2) {
            if (caseId != 3) {
                List emptyList = Collections.emptyList();
                // A failure in the default case is wrapped in a RequestSource whose status comes
                // from the throwable, so RpcHelper receives a RequestSource whether the call
                // failed or succeeded.
                RpcResult status = RpcResult.of(RpcStatus.fromThrowable(t));
                RegistryLite registry = RegistryLite.INSTANCE;
                RequestSource request = new RequestSource(status, registry, null);
                RpcHelper helper = (RpcHelper) this.target;
                helper.unsupported(request);
                return;
            }

            ((ResourceProvider) this.target).onError(t);
            return;
        }

        ((ResourceProvider) this.target).onError(t);
    }

    @Override
    public final void b(Object result) {
        int caseId = this.caseId;

        if (caseId == 0) {
            ModelAvailability modelResponse = (ModelAvailability) result;
            byte[] data = modelResponse.g();
            ((MethodChannel.Result) this.target).success(data);
            return;
        }

        if (caseId == 1) {
            SodaServiceStatus sodaResponse = (SodaServiceStatus) result;
            byte[] data = sodaResponse.g();
            ((MethodChannel.Result) this.target).success(data);
            return;
        }

        // The default case expects result to already be a RequestSource. Cases 3 and 2 expect an
        // RpcStatus, which goes to completeStatus and acceptStatus respectively.
        if (caseId != 2) {
            if (caseId != 3) {
                RequestSource request = (RequestSource) result;
                RpcHelper helper = (RpcHelper) this.target;
                helper.unsupported(request);
                return;
            }

            RpcStatus rpcStatus = (RpcStatus) result;
            ((ResourceProvider) this.target).completeStatus(rpcStatus);
            return;
        }

        RpcStatus rpcStatus = (RpcStatus) result;
        ((ResourceProvider) this.target).acceptStatus(rpcStatus);
    }
}
