/*
 * One process-wide instance, reached through static methods, holds the callbacks and state that
 * the parties of an exchange share. Every field is volatile, so a value written on one thread is
 * seen by the next read on another, but no lock ties two fields together. deactivate clears the
 * sender and resets the state, but leaves responseCallback and the other callbacks in place.
 */
package unnamed;

/**
 * Shared state of the LiteX (UPI Lite X over NFC) exchange between the card-emulation service, the
 * reader-side tag controller and the Flutter plugin. The plugin installs its callbacks on
 * {@link #INSTANCE}; the side that talks to the peer installs a {@link LiteXMessageHandler} as
 * {@link #messageHandler}. Messages and responses from the peer go to {@link #responseCallback}.
 */
public final class LiteXController {
    /** No LiteX exchange. */
    public static final int STATE_IDLE = 0;
    /** A reader is connected and exchanging messages with this device. */
    public static final int STATE_CONNECTED = 2;

    public static final LiteXController INSTANCE = new LiteXController();

    /** Receives messages and responses from the peer (towards Dart). */
    public volatile LiteXMessageHandler responseCallback;
    /** Makes transceivers for the reader side. */
    public volatile Object transceiverFactory;
    /** Receives activity-level events of the exchange. */
    public volatile Object activityCallback;
    /** Sends messages to the peer; null when no exchange is set up. */
    public volatile LiteXMessageHandler messageHandler;
    /** Whether LiteX is turned on for this device. */
    public volatile boolean liteXEnabled;
    /**
     * Starts idle; setState stores any int without checking that it is one of the two constants.
     */
    private volatile int state = STATE_IDLE;

    private LiteXController() {}

    public static boolean isLiteXEnabled() {
        return INSTANCE.liteXEnabled;
    }

    /** The extended LiteX AID is answered only while LiteX is enabled. */
    public static boolean isExtendedAidEnabled() {
        return INSTANCE.liteXEnabled;
    }

    /** Installs the sender towards the peer, or removes it with null. */
    public static void setListener(LiteXMessageHandler handler) {
        INSTANCE.messageHandler = handler;
    }

    public static void setState(int state) {
        INSTANCE.state = state;
    }

    public static int getState() {
        return INSTANCE.state;
    }

    /** Forwards a message received from the peer. */
    public static void send(String message) {
        // Read once into a local, so the null check and the call see the same handler; with no
        // handler installed, the message is dropped.
        LiteXMessageHandler callback = INSTANCE.responseCallback;
        if (callback != null) {
            callback.send(message);
        }
    }

    /** Forwards the response the peer gave to the last message sent. */
    public static void deliverResponse(String response) {
        send(response);
    }

    /** The link to the peer failed: the exchange ends. */
    public static void handleFailure() {
        // A failure ends the exchange the same way the peer going away does.
        deactivate();
    }

    /** The peer went away: the exchange ends and the sender is dropped. */
    public static void deactivate() {
        INSTANCE.state = STATE_IDLE;
        INSTANCE.messageHandler = null;
    }
}
