/*
 * Caches the purse state and its JSON logs in memory and persists every change through an
 * OfflineVault. Writes go to the vault first and touch the cache only when the vault accepts them.
 * Reads load lazily from the vault while the cache is empty. flushLogs archives the current logs
 * according to the state and returns the purse to IDLE. getInstance keeps one shared instance and
 * replaces it when a different vault is passed.
 */
package org.elnenor.upi.security.pinactivitycomponent;

import java.util.Iterator;

import org.json.JSONException;
import org.json.JSONObject;

public class PurseLogManager {
    public static PurseLogManager instance;
    public PurseState state = null;
    /**
     * Static, so each constructor call replaces the vault that getInstance compares against.
     */
    public static OfflineVault host;
    public JSONObject logs = new JSONObject();

    public PurseLogManager(OfflineVault host) {
        this.host = host;
    }

    public void setState(PurseState state) throws JSONException {
        // Persisted before caching, so a failing write leaves the cached state unchanged.
        host.putState("PURSE_STATE", state.name());
        this.state = state;
    }

    public PurseState getState() throws OfflineException {
        if(this.state == null) {
            // A missing stored value defaults to IDLE, and loading the logs here fills the log
            // cache at the same time.
            this.state = PurseState.valueOf( host.getStateValueOrDefault("PURSE_STATE", "IDLE"));
            getCurrentLogs();
        }
        return this.state;
    }

    public void appendLogs(JSONObject newState) throws OfflineException {
        // The merge needs logs to hold a currentLogs object already; otherwise the JSONException
        // becomes an OfflineException.
        if (host.addCurrentLog(newState)) {
            try {
                Iterator<String> stateIterator = newState.keys();
                while (stateIterator.hasNext()) {
                    String name = stateIterator.next();
                    logs.getJSONObject("currentLogs").put(name, newState.get(name));
                }
            } catch (JSONException jsonEX) {
                throw new OfflineException("Exception during json operation");
            }
        }
    }

    public void flushLogs(boolean isForceReset) throws OfflineException {
        try {
            JSONObject intermediate = new JSONObject();
            // IDLE archives to transactionLogs only when currentLogs has a non-empty ACKS value;
            // AWAITING_ACK or AWAITING_VAL archives to exceptionLogs instead.
            if (this.state != null && this.state.equals(PurseState.IDLE) && this.logs.has("currentLogs") &&
                    !this.logs.getJSONObject("currentLogs").optString("ACKS", "").isEmpty()) {
                intermediate = host.archiveCurrentLogs("transactionLogs");
                this.logs.put("currentLogs", new JSONObject());
            } else if (this.state != null && (this.state.equals(PurseState.AWAITING_ACK) || this.state.equals(PurseState.AWAITING_VAL))) {
                intermediate = host.archiveCurrentLogs("exceptionLogs");
                this.logs.put("currentLogs", new JSONObject());
            }

            // Any non-IDLE or unloaded state is reset to IDLE in the same batch.
            if (this.state == null || !this.state.equals(PurseState.IDLE)) {
                intermediate.put("PURSE_STATE", PurseState.IDLE.name());
                this.state = PurseState.IDLE;
            }

            if (isForceReset) {
                JSONObject newLog = new JSONObject();
                // vaultStateData is stored as the string form of {"currentLogs":{}}.
                intermediate.put("vaultStateData", String.valueOf(newLog.put("currentLogs",new JSONObject())));
                this.logs.put("currentLogs", new JSONObject());
            }

            // All changes go to the vault in one putStateValues call, and nothing is written when
            // nothing changed.
            if (intermediate.length() > 0) {
                host.putStateValues(intermediate);
            }
        } catch (JSONException jsonEX) {
            throw new OfflineException("Exception during json operation");
        }
    }

    public void putLogs(JSONObject newState) throws OfflineException {
        if (host.updateVaultState(newState)) {
            try {

                Iterator<String> stateIterator = newState.keys();
                while (stateIterator.hasNext()) {
                    String name = stateIterator.next();
                    // Unlike appendLogs, keys merge at the top level of logs.
                    logs.put(name, newState.get(name));
                }
            } catch (JSONException jsonEX) {
                throw new OfflineException("Exception during json operation");
            }
        }
    }

    public JSONObject getCurrentLogs() throws OfflineException {
        try {
            // Reloads from the vault when the cache, or its currentLogs, is missing or empty.
            if (this.logs.length() == 0 || !this.logs.has("currentLogs") || this.logs.getJSONObject("currentLogs").length() == 0) {
                this.logs = host.getVaultState();
            }
        } catch (JSONException jsonEX) {
            throw new OfflineException("Exception during json operation");
        }
        return this.logs;
    }

    public static PurseLogManager getInstance(OfflineVault host) {
        if(instance == null || !host.equals(PurseLogManager.host)) {
            instance = new PurseLogManager(host);
        }
        return instance;
    }
}
