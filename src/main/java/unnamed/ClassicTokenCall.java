package unnamed;

import android.os.Bundle;
import java.nio.charset.StandardCharsets;

/** Asks for a classic integrity token for the nonce: the answer's "token". */
public final class ClassicTokenCall extends IntegrityCall {
    private final PlayTaskSource<TokenResponse> result;
    private final byte[] nonce;
    private final Long cloudProjectNumber;
    private final ClassicTokenRequest request;

    public ClassicTokenCall(IntegrityService service, PlayTaskSource<TokenResponse> source, byte[] nonce,
            Long cloudProjectNumber, PlayTaskSource<TokenResponse> result, ClassicTokenRequest request) {
        super(service, source);
        this.result = result;
        this.nonce = nonce;
        this.cloudProjectNumber = cloudProjectNumber;
        this.request = request;
    }

    @Override
    protected int code() {
        return 1;
    }

    @Override
    protected Bundle request() {
        Bundle bundle = new Bundle();
        bundle.putByteArray("nonce", nonce);
        if (cloudProjectNumber != null) {
            bundle.putLong("cloud.prj", cloudProjectNumber);
        }
        return bundle;
    }

    @Override
    protected void onAnswer(Bundle answer) {
        String token = answer.getString("token");
        result.trySetResult(new TokenResponse(0, token == null ? null : token.getBytes(StandardCharsets.UTF_8), 1));
    }

    @Override
    protected Exception error(int code, Throwable cause) {
        return new ClassicRequestException(code, cause);
    }
}
