/*
 * Holds the conversation screen's behaviour: it keeps the activity, an application context, a
 * scheduler and an executor, and reacts to events. Dialog events end the screen with a cancelled
 * result, and conversation events either start the intent they carry or are only logged. The
 * second constructor takes every collaborator, so a scheduler and executor can be injected; the
 * first fills them from the activity, one process-wide scheduler and the main thread.
 */
package unnamed;

import android.content.Context;
import android.content.Intent;

import com.google.android.apps.nbu.paisa.user.conversation.ConversationActivity;

import java.util.concurrent.Executor;
import java.util.concurrent.Executors;
import java.util.concurrent.Future;
import java.util.concurrent.ScheduledExecutorService;

/**
 * The behaviour of the conversation screen. While it is in front, a GCM heartbeat goes out every
 * 90 seconds ({@link HeartbeatTask}) so that push messages of the conversation arrive at once;
 * the screen schedules it on resume and cancels it on pause. A dialog closed without an answer
 * closes the screen, cancelled; a conversation event opens the screen its data names (an
 * {@link Intent}).
 */
public final class ConversationActivityPeer implements DialogHandler {
    public static final Logger logger =
            Logger.create("com/google/android/apps/nbu/paisa/user/conversation/ConversationActivityPeer");
    /** Shared by every conversation screen: it only times the heartbeats. */
    private static final ScheduledExecutorService SCHEDULER =
            Executors.newSingleThreadScheduledExecutor(task -> {
                Thread thread = new Thread(task, "conversation-heartbeat");
                // A daemon thread does not hold the JVM open, so a pending timed task never blocks
                // exit.
                thread.setDaemon(true);
                return thread;
            });

    public final ConversationActivity activity;
    /** Where the heartbeat is sent from (on the main thread, which {@link #executor} runs). */
    public final Context gcmClient;
    public final ScheduledExecutorService scheduler;
    public final Executor executor;
    /** The scheduled heartbeats while the screen is resumed; replaced on each resume. */
    public Future<?> heartbeatFuture;

    public ConversationActivityPeer(ConversationActivity activity) {
        // Uses the application context, and turns a main-looper Handler's post into the executor,
        // so any work given to it runs on the UI thread.
        this(activity, activity.getApplicationContext(), SCHEDULER,
                new android.os.Handler(android.os.Looper.getMainLooper())::post);
    }

    public ConversationActivityPeer(ConversationActivity activity, Context gcmClient,
            ScheduledExecutorService scheduler, Executor executor) {
        this.activity = activity;
        this.gcmClient = gcmClient;
        this.scheduler = scheduler;
        this.executor = executor;
    }

    @Override
    public void onDialogEvent(DialogEvent event) {
        // Every dialog event, whatever its content, sets the cancelled result before finishing, so
        // the caller always sees RESULT_CANCELED.
        activity.setResult(android.app.Activity.RESULT_CANCELED);
        activity.finish();
    }

    /** Opens the screen an event's data names; events carrying anything else are only logged. */
    void onConversationEvent(ConversationEvent event) {
        if (event.data instanceof Intent) {
            activity.startActivity((Intent) event.data);
        } else {
            logger.newEvent().log("Conversation event %s ignored.", event.action);
        }
    }
}
