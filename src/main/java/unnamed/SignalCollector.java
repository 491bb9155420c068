/*
 * Fills a shared map with signals for a request. It puts the hostName under "v" and a new
 * Throwable under "t". It then reads the settings future under "gs" within minRetryDelayMillis,
 * and the fallback future under "ai" within maxRetryDelayMillis, each in its own traced scope.
 * Unreadable values leave the defaults in place. On a normal return "int" and "gv" are written,
 * and the attestation keys only when present.
 */
package unnamed;

import android.content.Context;

import java.nio.charset.StandardCharsets;
import java.util.Map;
import java.util.concurrent.ExecutionException;
import java.util.concurrent.TimeUnit;
import java.util.concurrent.TimeoutException;

public final class SignalCollector {
    public final Context context;
    private final String token;
    private final long connectTimeout;
    private final long requestTimeout;
    public final ValueHolder primaryLogger;
    public final ValueHolder logger;

    public SignalCollector(Context ctx, RequestSettings credentials, ValueHolder logger, ValueHolder traceLogger) {
        this.context = ctx;
        this.token = credentials.hostName;
        this.connectTimeout = credentials.minRetryDelayMillis;
        this.requestTimeout = credentials.maxRetryDelayMillis;
        this.primaryLogger = logger;
        this.logger = traceLogger;
    }

    public final void collectSignals(Map out) {
        byte[] attb = null;
        String att = null;
        Long attts = null;
        String attkid = null;
        // "E" means no hint; it is replaced only by a usable hint from the settings or the
        // fallback future.
        String intValue = "E";
        long gv = -1L;

        out.put("v", token);
        out.put("t", new Throwable());

        try {
            // Map values are cast to nyj; a value of another type raises ClassCastException, which
            // is caught below and leaves the defaults.
            nyj futureGv = (nyj) out.get("gs");
            if (futureGv != null) {
                TaskLifecycle task = logger.openScope(15010);
                try {
                    task.begin();
                    // Waits at most connectTimeout ms; a timeout logs 15012 and an interrupt
                    // restores the thread's interrupt flag.
                    Settings settings = (Settings) futureGv.get(connectTimeout, TimeUnit.MILLISECONDS);
                    if (settings != null) {
                        if (settings.token_ != null) {
                            Token token = settings.token_;
                            if (token == null) {
                                token = Token.DEFAULT_INSTANCE;
                            }
                            // Bits of kind_ gate each field: 4 for the payload bytes and their
                            // ISO-8859-1 string, 1 for the size, and 2 for the key.
                            if ((token.kind_ & 4) != 0) {
                                attb = token.payload_.B();
                                att = token.payload_.x(StandardCharsets.ISO_8859_1);
                            }
                            if ((token.kind_ & 1) != 0) {
                                attts = token.size_;
                            }
                            if ((token.kind_ & 2) != 0) {
                                attkid = token.key_;
                            }
                        }
                        // A hint of at most one character, or one equal to the fixed constant,
                        // counts as absent and keeps "E".
                        if (settings.hint_.length() <= 1 || settings.hint_.equals("0000000000000000000000000000000000000000000000000000000000000000")) {
                            intValue = "E";
                        } else {
                            intValue = settings.hint_;
                        }
                        // gv stays -1 unless bit 1048576 of version_ is set.
                        if ((settings.version_ & 1048576) != 0) {
                            gv = settings.rank_;
                        }
                    }
                } finally {
                    task.end();
                }
            }
        } catch (InterruptedException ex) {
            Thread.currentThread().interrupt();
        } catch (TimeoutException ex) {
            logger.logInfo(15012);
        } catch (ClassCastException | ExecutionException ex) {
            // signal unavailable, defaults are kept
        }

        // The fallback future is consulted only when the settings gave no usable hint.
        if (intValue.equals("E")) {
            try {
                nyj futureAi = (nyj) out.get("ai");
                if (futureAi != null) {
                    TaskLifecycle taskX = logger.openScope(15011);
                    try {
                        taskX.begin();
                        // Waits at most requestTimeout ms; a timeout logs 15013.
                        String string = (String) futureAi.get(requestTimeout, TimeUnit.MILLISECONDS);
                        // A null or empty fallback string keeps "E".
                        if (Preconditions2.isNullOrEmpty(string) != true) {
                            intValue = string;
                        }
                    } finally {
                        taskX.end();
                    }
                }
            } catch (InterruptedException ex) {
                Thread.currentThread().interrupt();
            } catch (TimeoutException ex) {
                logger.logInfo(15013);
            } catch (ClassCastException | ExecutionException ex) {
                // fallback unavailable, "E" is kept
            }
        }

        // Missing attestation keys mean the token lacked the matching kind_ bits or the settings
        // could not be read.
        out.put("int", intValue);
        if (attb != null) {
            out.put("attb", attb);
        }

        if (att != null) {
            out.put("att", att);
        }

        if (attts != null) {
            out.put("attts", attts);
        }

        if (attkid != null) {
            out.put("attkid", attkid);
        }

        out.put("gv", gv);
    }
}
