package unnamed;

import android.content.Intent;

/**
 * Receives the result of an activity a microapp screen started for a result. Registered with the
 * screen's activity mixin under its class name, so a result that arrives after a configuration
 * change still reaches the registered instance.
 */
public interface ActivityResultCallback {
    /**
     * @param resultCode the started activity's result code
     * @param data the data it returned, or null
     * @param payload the payload of the request that started it (a microapp plugin's request)
     */
    void onActivityResult(int resultCode, Intent data, Object payload);
}
