/*
 * Holds everything one scheduled job needs, fixed at construction: the work handler, its token and
 * job id, the sgf it runs on, and three hooks. The hooks handle attaching to the context,
 * reporting a run's outcome and starting optional side work. It runs nothing itself; callers read
 * the public final fields.
 */
package unnamed;

import android.content.Context;
import android.os.Bundle;
import java.util.function.Supplier;

/** A scheduled job of the notification library, wrapping the handler that does its work. */
public class ChimeJob {
    public static final izq logger = izq.n("GnpSdk");

    /** The work of the job, run as a suspending call. */
    public interface Handler {
        Object getUpdates(Bundle extras);
    }

    /** Attached to the context when the job starts. */
    public interface Lifecycle {
        void attach(Context context);
    }

    /** Reports the outcome of a run. */
    public interface Updater {
        /**
         * finished and retry are separate flags, so one report can carry both, along with a token
         * and a reason string.
         */
        void update(String packageName, int sdkInt, boolean finished, String token, boolean retry, String reason);
    }

    /** Starts optional work alongside the job. */
    public interface Startable {
        void start();
    }

    public final Context context;
    public final Handler rpc;
    public final String token;
    public final int jobId;
    public final sgf executor;
    public final Lifecycle lifecycle;
    public final Updater updater;
    /**
     * Supplier semantics: a Startable is obtained only when get is called, not when the job is
     * built.
     */
    public final Supplier<Startable> flags;

    public ChimeJob(Context context, Handler rpc, String token, int jobId, sgf executor, Lifecycle lifecycle, Updater updater, Supplier<Startable> flags) {
        this.context = context;
        this.rpc = rpc;
        this.token = token;
        this.jobId = jobId;
        this.executor = executor;
        this.lifecycle = lifecycle;
        this.updater = updater;
        this.flags = flags;
    }
}
