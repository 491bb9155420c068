/*
 * Runs one of five tasks, chosen by caseId, as a single Callable that can be handed to an
 * executor. The four constructors put their arguments into the shared primary to quaternary slots
 * in different orders. call() casts each slot back to the type its case expects, so caseId must
 * match the constructor used or the casts fail. Case 0 builds a response from a filled map, 1 asks
 * the bridge's module for a token, 2 writes to the uploader's store, 3 fetches an integrity
 * session, and any other value applies a rollout.
 */
package unnamed;

import java.util.concurrent.ExecutionException;
import android.app.Activity;
import android.content.Context;

import java.util.HashMap;
import java.util.List;
import java.util.Map;
import java.util.Set;
import java.util.concurrent.Callable;
import java.util.concurrent.Future;

public final class TaskCallable2 implements Callable {
    private final int caseId;
    public final Object primary;
    public final Object secondary;
    public final Object tertiary;
    public final Object quaternary;

    public TaskCallable2(Object primary, Context secondary, String tertiary, Activity caller, int caseId) {
        this.caseId = caseId;
        this.primary = primary;
        this.secondary = secondary;
        this.tertiary = tertiary;
        this.quaternary = caller;
    }

    /**
     * Slot layout that case 2 reads: signal in primary, claims in tertiary, uploader in secondary
     * and the Defaults in quaternary.
     */
    public TaskCallable2(Uploader uploader, Defaults priority, byte[] signal, byte[] lastKnownClaims, int caseId) {
        this.caseId = caseId;
        this.secondary = uploader;
        this.quaternary = priority;
        this.primary = signal;
        this.tertiary = lastKnownClaims;
    }

    /**
     * Slot layout that case 3 reads.
     */
    public TaskCallable2(IntegrityProgram integrityProgram, FlagContext task, IntegritySignals integritySignals, SessionRequest genericGetSessionRequest, int caseId) {
        this.caseId = caseId;
        this.secondary = integrityProgram;
        this.tertiary = task;
        this.primary = integritySignals;
        this.quaternary = genericGetSessionRequest;
    }

    /**
     * Slot layout that the default case reads; pendingList is a future holding the list to apply.
     */
    public TaskCallable2(RolloutExecutor executor, nyj pendingList, RolloutConfig config, RolloutContext rolloutContext, int caseId) {
        this.caseId = caseId;
        this.secondary = executor;
        this.quaternary = pendingList;
        this.tertiary = config;
        this.primary = rolloutContext;
    }

    @Override
    public final Object call() throws TaskException, ExecutionException {
        switch (caseId) {
            case 0: {
                Map map = new HashMap();
                LocalLoader loader = (LocalLoader) primary;
                Context context = (Context) secondary;
                String str2 = (String) tertiary;
                Activity activity = (Activity) quaternary;
                // The task fills the map while traced as 20106, and the map is cleared only after
                // buildResponse has produced its result.
                ConditionalPropertyTask task = new ConditionalPropertyTask(loader, map, context, activity, str2, 2);
                loader.logger.runTraced(20106, task);
                Object result = loader.buildResponse(map);
                map.clear();
                return result;
            }
            case 1: {
                SdkBridgeImpl bridge = (SdkBridgeImpl) primary;
                SignalClient client = bridge.sessionProvider.getClient();
                // An empty string, not null, is returned when the module is missing (log 15004) or
                // gives no token (log 15008).
                Object result = "";
                if (client == null) {
                    bridge.logger.logInfo(15004);
                } else {
                    String token = client.requestToken((Context) secondary, (String) tertiary, (Activity) quaternary);
                    if (token == null) {
                        bridge.logger.logInfo(15008);
                    } else {
                        result = token;
                    }
                }
                return result;
            }
            case 2:
                ((Uploader) secondary).store.write((Defaults) quaternary, (byte[]) primary, (byte[]) tertiary);
                return null;
            case 3: {
                // The flag is unboxed, so a null value throws NullPointerException. When true, the
                // program's cache is cleared before a fresh session is requested. Otherwise the
                // ordinary session call is made with the same requested signals.
                boolean fresh = (Boolean) ((FlagReader) ((FlagContext) tertiary).flags).get(IntegrityProgram.freshSessionFlag);
                if (fresh) {
                    IntegrityProgram program = (IntegrityProgram) secondary;
                    program.cache.clear();
                    Set requested = program.requestedSignals;
                    return ((IntegritySignals) primary).getFreshSession((SessionRequest) quaternary, requested);
                }
                Set requested = ((IntegrityProgram) secondary).requestedSignals;
                return ((IntegritySignals) primary).getSession((SessionRequest) quaternary, requested);
            }
            default: {
                // The list comes from nrc.T on the pending future; the rollout is applied in
                // DARK_LAUNCH mode, which is also the returned value.
                List list = (List) nrc.T((Future) quaternary);
                RolloutMode mode = RolloutMode.DARK_LAUNCH;
                ((RolloutExecutor) secondary).apply(list, (RolloutConfig) tertiary, (RolloutContext) primary, mode);
                return mode;
            }
        }
    }
}
