package unnamed;

import android.os.Bundle;
import java.nio.charset.StandardCharsets;

/** Asks a warmed-up provider's session for a standard integrity token: the answer's "token". */
public final class StandardTokenCall extends IntegrityCall {
    private final PlayTaskSource<TokenResponse> result;
    private final long sessionId;
    private final StandardTokenRequest request;

    public StandardTokenCall(IntegrityService service, PlayTaskSource<TokenResponse> source, long sessionId,
            StandardTokenRequest request) {
        super(service, source);
        this.result = source;
        this.sessionId = sessionId;
        this.request = request;
    }

    @Override
    protected int code() {
        return 3;
    }

    @Override
    protected Bundle request() {
        Bundle bundle = new Bundle();
        bundle.putLong("warm.up.sid", sessionId);
        bundle.putString("request.hash", request.requestHash);
        int[] optOut = new int[request.verdictOptOut.verdicts.size()];
        int i = 0;
        for (int verdict : request.verdictOptOut.verdicts) {
            optOut[i++] = verdict;
        }
        bundle.putIntArray("verdict.opt.out", optOut);
        return bundle;
    }

    @Override
    protected void onAnswer(Bundle answer) {
        String token = answer.getString("token");
        result.trySetResult(new TokenResponse(0, token == null ? null : token.getBytes(StandardCharsets.UTF_8), 2));
    }

    @Override
    protected Exception error(int code, Throwable cause) {
        return new StandardRequestException(code, cause);
    }
}
