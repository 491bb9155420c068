/*
 * Asynchronous face of an SDK module: setup, warm-up, token requests and start return nyj, while
 * kind, session id and input forwarding are synchronous.
 */
package unnamed;

import android.app.Activity;
import android.content.Context;
import android.view.InputEvent;

public interface SdkBridge {
    nyj initialize(Context context);

    nyj warmUp();

    int getKind();

    String getSessionId();

    void onInputEvent(InputEvent input);

    nyj requestToken(Context adContext, String payload, Activity activity);

    nyj start(Context viewContext, Activity activity);
}
