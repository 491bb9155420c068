/*
 * Checks the GnpComponent2 start-up inputs for null and does nothing more.
 */
package unnamed;

import android.content.Context;

/**
 * The start-up step of the notification library in the GnpComponent2 graph: it is handed the
 * application context, the registration request of the calling app, the channel manager and the
 * calling app itself.
 */
public final class kby {
    private kby() {}

    /**
     * Checks the start-up inputs. The registration request comes from {@link kbz#c}, which this
     * build cannot produce, so there is nothing further to register here.
     */
    public static void a(Context context, RequestMessage request, NotificationChannelManager channels, CallingApp callingApp) {
        // getClass throws NullPointerException on null, so all four arguments must be non-null,
        // and this order decides which null is reported first.
        context.getClass();
        request.getClass();
        channels.getClass();
        callingApp.getClass();
    }
}
