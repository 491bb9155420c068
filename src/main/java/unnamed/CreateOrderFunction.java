/*
 * Checks the owner id and argument JSON, then asks the ready dependencies to create the order and
 * returns its future.
 */
package unnamed;

import java.util.concurrent.Future;
import org.json.JSONException;
import org.json.JSONObject;

/**
 * Creates a microapp's order once the repository's dependencies are ready: the request's JSON
 * arguments must be an object, and they go, with the microapp owner's id, to the order call.
 */
public final class CreateOrderFunction implements java.util.function.Function<Object, Future<String>> {
    private final MicroappRepositoryImpl repository;
    private final String ownerId;
    private final String argsJson;

    public CreateOrderFunction(MicroappRepositoryImpl repository, String ownerId, String argsJson) {
        this.repository = repository;
        this.ownerId = ownerId;
        this.argsJson = argsJson;
    }

    @Override
    public Future<String> apply(Object dependencies) {
        // An empty owner id is rejected before any JSON work.
        if (ownerId.isEmpty()) {
            throw new IllegalArgumentException("Missing microapp owner");
        }
        try {
            // The parsed object is discarded: parsing only checks that the text is a JSON object,
            // and the raw string is what gets sent; an array or malformed text throws.
            new JSONObject(argsJson);
        } catch (JSONException e) {
            throw new IllegalArgumentException("Failed to parse args", e);
        }
        return ((MicroappOrderClient) dependencies).createOrder(ownerId, argsJson);
    }
}
