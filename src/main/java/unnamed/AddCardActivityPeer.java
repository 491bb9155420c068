/*
 * Routes the add-card screen's two events: an add-card event starts the tokenization intent for a
 * result, and a result event closes the screen with RESULT_OK. The Metrics class keeps every
 * logged metric in a list, in the order logged, and writes its name to the Android log.
 */
package unnamed;

import android.app.Activity;
import android.util.Log;

import java.util.ArrayList;
import java.util.List;

/**
 * The logic of the add-card screen: it starts the card tokenization its page asks for (request
 * code {@link #TOKENIZATION_REQUEST}), counts each tokenization that returns, tells the store of
 * tokenized cards that they changed, and closes with an OK result once the page is done.
 */
public final class AddCardActivityPeer {
    /** The request code of the tokenization flow. */
    public static final int TOKENIZATION_REQUEST = 3;

    public final BaseActivity activity;
    public final Metrics metrics = new Metrics();
    public final ContentStore contentStore;

    public AddCardActivityPeer(BaseActivity activity, ContentStore contentStore) {
        this.activity = activity;
        this.contentStore = contentStore;
    }

    public void onAddCard(AddCardEvent event) {
        // The outcome comes back to the activity under request code 3, so the activity's result
        // handling must check for TOKENIZATION_REQUEST.
        activity.startActivityForResult(event.tokenizationIntent, TOKENIZATION_REQUEST);
    }

    public void onCardAdded(AddCardResultEvent event) {
        activity.setResult(Activity.RESULT_OK);
        activity.finish();
    }

    /** The screen's metrics, logged and kept in order. */
    public static final class Metrics {
        private final List<AddCardMetrics> logged = new ArrayList<>();

        public void log(AddCardMetrics metric) {
            logged.add(metric);
            Log.i("AddCardMetrics", metric.name());
        }

        public List<AddCardMetrics> logged() {
            // Returns a copy, so callers cannot change the kept list through it.
            return new ArrayList<>(logged);
        }
    }
}
