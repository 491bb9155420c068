package unnamed;

import android.os.Bundle;

/** Warms up a standard token provider: the answer is the warm-up session's id ("warm.up.sid"). */
public final class WarmUpCall extends IntegrityCall {
    private final PlayTaskSource<Object> result;
    private final Long cloudProjectNumber;

    public WarmUpCall(IntegrityService service, PlayTaskSource<Object> source, Long cloudProjectNumber,
            PlayTaskSource<Object> result) {
        super(service, source);
        this.result = result;
        this.cloudProjectNumber = cloudProjectNumber;
    }

    @Override
    protected int code() {
        return 2;
    }

    @Override
    protected Bundle request() {
        Bundle bundle = new Bundle();
        if (cloudProjectNumber != null) {
            bundle.putLong("cloud.prj", cloudProjectNumber);
        }
        return bundle;
    }

    @Override
    protected void onAnswer(Bundle answer) {
        result.trySetResult(answer.getLong("warm.up.sid"));
    }

    @Override
    protected Exception error(int code, Throwable cause) {
        return new StandardRequestException(code, cause);
    }
}
