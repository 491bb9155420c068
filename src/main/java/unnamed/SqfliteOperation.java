/*
 * Holds one operation's request map and its outcome. Execution code calls setResult or setError,
 * and the outcome is then delivered either into a batch results list by addResultTo or addErrorTo,
 * or straight to a channel Result by reply or reportError. noResult drops both kinds of batch
 * entries and makes reply send null on success, but reply still reports errors.
 */
package unnamed;

import io.flutter.plugin.common.MethodChannel.Result;
import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;
import java.util.Map;

/**
 * One operation of a sqflite batch: its method ("execute", "insert", "query", "update"), SQL and
 * arguments, and after it ran either its result or its error.
 */
public class SqfliteOperation {
    /** The operation as the batch sent it. */
    public final Map<String, Object> operation;
    /**
     * Fixed at construction; it decides whether any outcome is added to batch results.
     */
    private final boolean noResult;
    private Object result;
    /**
     * Non-null only after setError. hasError tests this field alone, so setError with a null code
     * is not seen as an error.
     */
    private String errorCode;
    private String errorMessage;

    public SqfliteOperation(Map<String, Object> operation, boolean noResult) {
        this.operation = operation;
        this.noResult = noResult;
    }

    public String getMethod() {
        // A missing key gives null, and a non-String value fails the cast with ClassCastException.
        return (String) operation.get("method");
    }

    public String getSql() {
        return (String) operation.get("sql");
    }

    @SuppressWarnings("unchecked")
    public List<Object> getSqlArguments() {
        // The cast is unchecked, so the element types are not verified here.
        return (List<Object>) operation.get("arguments");
    }

    public void setResult(Object result) {
        // A later call replaces an earlier result; the error is kept separately, so both can be
        // set at once.
        this.result = result;
    }

    public void setError(String code, String message) {
        this.errorCode = code;
        this.errorMessage = message;
    }

    /** Adds {"result": value} to the batch results, unless the batch wants no results. */
    public void addResultTo(ArrayList<Object> results) {
        if (noResult) {
            return;
        }
        Map<String, Object> entry = new HashMap<>();
        // An entry is added even when the result is null.
        entry.put("result", result);
        results.add(entry);
    }

    /** Adds {"error": {code, message}} to the batch results, unless the batch wants no results. */
    public void addErrorTo(ArrayList<Object> results) {
        if (noResult) {
            return;
        }
        Map<String, Object> error = new HashMap<>();
        error.put("code", errorCode);
        error.put("message", errorMessage);
        Map<String, Object> entry = new HashMap<>();
        entry.put("error", error);
        results.add(entry);
    }

    /** Answers the whole batch with this operation's error. */
    public void reportError(Result channelResult) {
        // No details object is sent, only the code and message.
        channelResult.error(errorCode, errorMessage, null);
    }

    /** Whether the operation failed (an error was set). */
    public boolean hasError() {
        return errorCode != null;
    }

    /** Answers a single call with this operation's outcome: its error, or its result (null with noResult). */
    public void reply(Result channelResult) {
        if (hasError()) {
            reportError(channelResult);
        } else {
            // With noResult the caller still receives a success, carrying null.
            channelResult.success(noResult ? null : result);
        }
    }
}
