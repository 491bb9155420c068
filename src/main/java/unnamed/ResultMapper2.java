/*
 * Turns the stored Defaults from LoginFlow into a TokenResult. It starts a TokenRequest and waits
 * up to 50 seconds for a TokenResponse, with the wait traced as scope 15203. The response status
 * first sets the static TokenProvider.mode. The status then picks the outcome: each early-exit
 * case returns TokenResult.withMode with its own code and log entry. Otherwise the built result
 * carries a mode derived from the status, a new Defaults holding the response identity and device
 * version, and the payload's attribution and app set data.
 */
package unnamed;

import android.content.Context;
import android.text.TextUtils;

import java.util.concurrent.TimeUnit;

public final class ResultMapper2 implements ncj {
    public final LoginFlow owner;

    public ResultMapper2(LoginFlow loginFlow) {
        this.owner = loginFlow;
    }

    @Override
    public final Object apply(Object input) {
        Defaults current = (Defaults) input;
        // identityCase 1 means the identity field holds a ClientIdentity; any other case reads the
        // default instance instead, so name and key always come from a ClientIdentity.
        String name = (current.identityCase == 1 ? (ClientIdentity) current.identity : ClientIdentity.defaultInstance).name;
        ClientIdentity identity = current.identityCase == 1 ? (ClientIdentity) current.identity : ClientIdentity.defaultInstance;
        LoginFlow flow = this.owner;
        ValueHolder flowLogger = flow.logger;
        String key = identity.key;
        // begin, fail and end bracket only the request and wait, so the scope is closed even when
        // building the request throws.
        TaskLifecycle task = flowLogger.openScope(15203);
        TokenResponse response;
        try {
            task.begin();
            Context context = flow.context;
            DeviceInfo deviceInfo = (DeviceInfo) flow.source.get();
            TokenProvider dispatcher = flow.dispatcher;
            TokenRequest tokenRequest = new TokenRequest(context, deviceInfo, name, key, dispatcher);
            try {
                // poll returns null after 50000 ms without a response, which is then handled the
                // same as an interrupted wait.
                response = (TokenResponse) tokenRequest.responses.poll(50000L, TimeUnit.MILLISECONDS);
            } catch (InterruptedException e) {
                // An interrupted wait is reported as 2009 and treated as no response.
                tokenRequest.report(2009, tokenRequest.startMillis, e);
                response = null;
            }
            // Code 3004 is reported whether or not a response arrived.
            tokenRequest.report(3004, tokenRequest.startMillis, null);
            if (response != null) {
                // Status 7 sets the shared static mode to 3 and any other received status sets it
                // to 2; with no response the mode keeps its previous value.
                if (response.status == 7) {
                    TokenProvider.mode = 3;
                } else {
                    TokenProvider.mode = 2;
                }
            }
            if (response == null) {
                // A fallback TokenResponse is built so the checks below always have a response to
                // inspect.
                response = new TokenResponse(1, null, 1);
            }
        } catch (Throwable ex) {
            task.fail(ex);
            // The failure is recorded on the scope and rethrown unchanged.
            throw ex;
        } finally {
            task.end();
        }

        // Status 2 returns mode 4 before the payload is looked at.
        if (response.status == 2) {
            flow.logger.logInfo(15208);
            return TokenResult.withMode(4);
        }

        // A null or zero-length payload skips parsing and ends with log 5010 and mode 8.
        if (response.payload != null && response.payload.length != 0) {
            TokenPayload payload;
            try {
                // Reads the payload bytes as a TokenPayload using qke.a(); a qlf gives log 15205
                // and mode 9, and a NullPointerException gives log 15210 and mode 10.
                payload = (TokenPayload) qkq.w(TokenPayload.defaultInstance, response.payload, qke.a());
            } catch (qlf e) {
                flow.logger.logError(15205, e);
                return TokenResult.withMode(9);
            } catch (NullPointerException e) {
                flow.logger.logInfo(15210);
                return TokenResult.withMode(10);
            }

            ClientIdentity responseIdentity = payload.identity;
            if (responseIdentity == null) {
                responseIdentity = ClientIdentity.defaultInstance;
            }

            // Failed checks in this block fall through to log 15207, while the unchanged-identity
            // case breaks past that log; both end in withMode(11).
            label76: {
                if (!responseIdentity.name.isEmpty()) {
                    responseIdentity = payload.identity;
                    if (responseIdentity == null) {
                        responseIdentity = ClientIdentity.defaultInstance;
                    }

                    // A result is built only when the response identity has a non-empty name and
                    // key and the app set id has at least one byte.
                    if (!responseIdentity.key.isEmpty() && payload.appSetId.B().length != 0) {
                        Defaults defaults1 = Defaults.defaultInstance;
                        // When the stored Defaults is not the default instance, a response whose
                        // name and key both match the stored identity logs 15209 and returns mode
                        // 11. A stored default instance always goes on to build a result.
                        if (!current.equals(defaults1)) {
                            name = (current.identityCase == 1 ? (ClientIdentity) current.identity : ClientIdentity.defaultInstance).name;
                            responseIdentity = payload.identity;
                            if (responseIdentity == null) {
                                responseIdentity = ClientIdentity.defaultInstance;
                            }

                            if (TextUtils.equals(name, responseIdentity.name)) {
                                name = (current.identityCase == 1 ? (ClientIdentity) current.identity : ClientIdentity.defaultInstance).key;
                                responseIdentity = payload.identity;
                                if (responseIdentity == null) {
                                    responseIdentity = ClientIdentity.defaultInstance;
                                }

                                if (TextUtils.equals(name, responseIdentity.key)) {
                                    flow.logger.logInfo(15209);
                                    break label76;
                                }
                            }
                        }

                        int status = response.status;
                        // Status 4 also requires the options queue to verify the attribution
                        // bytes; if that fails, log 15206 and mode 12 are returned.
                        if (status == 4 && !flow.options.verify(payload.attributionData.B())) {
                            flow.logger.logInfo(15206);
                            return TokenResult.withMode(12);
                        }

                        qkl resultBuilder = TokenResult.defaultInstance.k();
                        int token;
                        // Status maps to a token: 2 to 4, 3 to 2, 4 to 3, 6 to 5, and anything
                        // else to 1. The stored mode is the token minus one, so status 4 gives
                        // mode 2.
                        if (status != 2) {
                            if (status != 3) {
                                if (status != 4) {
                                    token = 5;
                                    if (status != 6) {
                                        token = 1;
                                    }
                                } else {
                                    token = 3;
                                }
                            } else {
                                token = 2;
                            }
                        } else {
                            token = 4;
                        }
                        // Each direct write to the builder's message is preceded by t() and paired
                        // with a flags bit: 8 with mode, 1 with request, 4 with attribution data
                        // and 2 with app set id.
                        resultBuilder.t();
                        TokenResult result = (TokenResult) resultBuilder.b;
                        result.mode = token - 1;
                        result.flags |= 8;
                        // The new Defaults starts from the default instance and takes the response
                        // identity as identityCase 1. It also takes the version of a freshly read
                        // DeviceInfo and sets flag bit 1.
                        qkl builder = defaults1.k();
                        responseIdentity = payload.identity;
                        if (responseIdentity == null) {
                            responseIdentity = ClientIdentity.defaultInstance;
                        }

                        builder.t();
                        Defaults requestMessage = (Defaults) builder.b;
                        // getClass() throws NullPointerException on a null value, so a null is
                        // never stored in these fields.
                        responseIdentity.getClass();
                        requestMessage.identity = responseIdentity;
                        requestMessage.identityCase = 1;
                        DeviceInfo deviceInfo = (DeviceInfo) flow.source.get();
                        builder.t();
                        requestMessage = (Defaults) builder.b;
                        requestMessage.version = deviceInfo.version;
                        requestMessage.flags |= 1;
                        Defaults builtRequest = (Defaults) builder.q();
                        resultBuilder.t();
                        result = (TokenResult) resultBuilder.b;
                        builtRequest.getClass();
                        result.request = builtRequest;
                        result.flags |= 1;
                        qjs attributionData = payload.attributionData;
                        resultBuilder.t();
                        result = (TokenResult) resultBuilder.b;
                        attributionData.getClass();
                        result.flags |= 4;
                        result.attributionData = attributionData;
                        qjs appSetId = payload.appSetId;
                        resultBuilder.t();
                        result = (TokenResult) resultBuilder.b;
                        appSetId.getClass();
                        result.flags |= 2;
                        result.appSetId = appSetId;
                        return (TokenResult) resultBuilder.q();
                    }
                }

                // Reached when the response identity's name or key is empty or the app set id has
                // no bytes.
                flow.logger.logInfo(15207);
            }

            return TokenResult.withMode(11);
        }

        // Reached only when the payload is null or empty.
        flow.logger.logInfo(5010);
        return TokenResult.withMode(8);
    }
}
