/*
 * Posted as a Runnable, it runs the query synchronously. Only a non-null answer is wrapped into a
 * list and handed to a ListTask, which runs on the same thread.
 */
package unnamed;

import android.content.Intent;
import java.util.List;

/** Runs an intent query and delivers its list on the executor it is posted to. */
public final class IntentTask implements Runnable {
    private final IntentHelper helper;
    private final Intent intent;
    private final String name;
    private final String result;
    private final Object holder;
    private final int kind;

    public IntentTask(IntentHelper helper, Intent intent, String name, String result, Object holder, Object unused, int kind) {
        this.helper = helper;
        this.intent = intent;
        this.name = name;
        this.result = result;
        this.holder = holder;
        this.kind = kind;
    }

    @Override
    public void run() {
        Object info = new QueryTask(helper, intent, null, 6).call();
        // A null query answer ends the task silently: no list is built and nothing is delivered.
        if (info != null) {
            List list = helper.buildList(info, name, result);
            new ListTask(helper, holder, info, list, null, 14).run();
        }
    }
}
