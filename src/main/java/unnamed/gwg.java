/*
 * Keeps heartbeat days per user agent in a private SharedPreferences file, with each key a user
 * agent and each value a set of yyyy-MM-dd strings. o() moves a day to the agent that beat last,
 * l() reads every non-empty set back, and m() clears them. All three are synchronized on the
 * instance, so calls on one object run one at a time.
 */
package unnamed;

import android.content.Context;
import android.content.SharedPreferences;

import java.text.SimpleDateFormat;
import java.util.ArrayList;
import java.util.Date;
import java.util.HashSet;
import java.util.List;
import java.util.Locale;
import java.util.Map;
import java.util.Set;
import java.util.TimeZone;

/**
 * Stores heartbeats in shared preferences: for each user agent, the UTC days on which it was
 * active. At most one agent holds a given day; the latest agent to beat that day keeps it.
 */
public final class gwg {
    private final SharedPreferences prefs;

    public gwg(Context context, String persistenceKey) {
        // Two instances built with the same persistenceKey use the same preferences file but lock
        // on different objects.
        this.prefs = context.getSharedPreferences("HeartBeatStorage." + persistenceKey, Context.MODE_PRIVATE);
    }

    /** Returns one entry (agent, days) per user agent with at least one stored day. */
    public final synchronized List l() {
        List result = new ArrayList();
        for (Map.Entry<String, ?> entry : prefs.getAll().entrySet()) {
            // Only set-valued entries count; a value of any other type in the file is skipped
            // here, in m() and in o().
            if (entry.getValue() instanceof Set) {
                Set<String> days = (Set<String>) entry.getValue();
                if (!days.isEmpty()) {
                    // Builds a new list from the set, so the list order is the set's iteration
                    // order and not a sorted order.
                    result.add(new jnp(entry.getKey(), new ArrayList<>(days)));
                }
            }
        }
        return result;
    }

    /** Deletes every stored heartbeat. */
    public final synchronized void m() {
        SharedPreferences.Editor editor = prefs.edit();
        for (Map.Entry<String, ?> entry : prefs.getAll().entrySet()) {
            if (entry.getValue() instanceof Set) {
                editor.remove(entry.getKey());
            }
        }
        // commit() writes before returning, so a following l() sees no sets.
        editor.commit();
    }

    /** Records a heartbeat of userAgent on the UTC day of millis. */
    public final synchronized void o(long millis, String userAgent) {
        SimpleDateFormat format = new SimpleDateFormat("yyyy-MM-dd", Locale.UK);
        // Formatting in UTC means the device's time zone cannot move a timestamp onto a different
        // day.
        format.setTimeZone(TimeZone.getTimeZone("UTC"));
        String day = format.format(new Date(millis));
        SharedPreferences.Editor editor = prefs.edit();
        for (Map.Entry<String, ?> entry : prefs.getAll().entrySet()) {
            // The first pass removes the day from every agent holding it, this one included, and
            // deletes keys left empty. If agent A holds only day D and B beats on D, A's key is
            // removed and B then gains D.
            if (entry.getValue() instanceof Set && ((Set<?>) entry.getValue()).contains(day)) {
                // Edits go to a new HashSet, leaving the set read from the preferences untouched.
                Set<String> days = new HashSet<>((Set<String>) entry.getValue());
                days.remove(day);
                if (days.isEmpty()) {
                    editor.remove(entry.getKey());
                } else {
                    editor.putStringSet(entry.getKey(), days);
                }
            }
        }
        editor.commit();
        // Read after the first commit, so if userAgent held the day it was just removed and is now
        // added back; a missing key starts from an empty set.
        Set<String> days = new HashSet<>(prefs.getStringSet(userAgent, new HashSet<>()));
        days.add(day);
        // A duplicate day does not grow the set, because it is a set.
        prefs.edit().putStringSet(userAgent, days).commit();
    }
}
