/*
 * Filters ServerResponse objects: a response passes only when an options check chosen by caseId
 * succeeds and client.shouldProcess accepts it for the stored session and source.
 */
package unnamed;

public final class ResponsePredicate implements Predicate {
    private final int caseId;
    public final RetryState client;
    public final RequestContext session;
    public final ResponseSource source;

    public ResponsePredicate(RetryState client, RequestContext session, ResponseSource source, int i) {
        this.caseId = i;
        this.client = client;
        this.session = session;
        this.source = source;
    }

    @Override
    public final boolean a(Object obj) {
        // Any nonzero caseId uses ResultMapper(1), which tests bit 2 of
        // InstructionOptions.bitField0; caseId 0 uses FunctionSwitch(20) instead.
        if (this.caseId != 0) {
            ServerResponse response = (ServerResponse) obj;
            // Unless the chain through a() and e(Boolean.FALSE) yields true, the response is
            // rejected without calling shouldProcess.
            if (!(Boolean) EnforcementClient.getOptions(response).a(new ResultMapper(1)).e(Boolean.FALSE)) {
                return false;
            }
            RetryState retryState = this.client;
            if (retryState.shouldProcess(response, this.session, this.source)) {
                return true;
            }
            return false;
        }
        ServerResponse response = (ServerResponse) obj;
        if (!(Boolean) EnforcementClient.getOptions(response).a(new FunctionSwitch(20)).e(Boolean.FALSE)) {
            return false;
        }
        RetryState retryState2 = this.client;
        if (retryState2.shouldProcess(response, this.session, this.source)) {
            return true;
        }
        return false;
    }
}
