package unnamed;

import android.content.Context;

/** The process-wide token requester of the credential manager plugin, made under {@link #lock}. */
public final class TokenRequesterHolder {
    public static final Object lock = new Object();
    public static TokenRequesterHolder instance;

    public final TokenRequester tokenRequester;

    public TokenRequesterHolder(Context context, TaskExecutorType executorType, RequestSettings settings) {
        this.tokenRequester = new TokenRequester(context, settings);
    }

    /** Requests integrity tokens. */
    public static final class TokenRequester {
        public final Context context;
        public final RequestSettings settings;
        /** The client tokens are fetched with; set once connected. */
        public TokenClient client;

        TokenRequester(Context context, RequestSettings settings) {
            this.context = context;
            this.settings = settings;
        }
    }

    /** Fetches a token. */
    public interface TokenClient {
        Future2 fetchToken();
    }
}
