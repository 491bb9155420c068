/*
 * Holds a value and an owner and keeps three records around them. Permission-request flags live in
 * the "flutter_permissions_requested" preferences, reached by treating value as a Context. Render
 * results are kept per promotion in a concurrent map, and user actions in a copy-on-write list.
 * The three-argument constructor stores the path and uri both as value and owner and in its own
 * fields.
 */
package unnamed;

import android.content.Context;
import android.content.SharedPreferences;
import java.util.Map;
import java.util.concurrent.ConcurrentHashMap;

/**
 * Growth-kit scope holder: {@link #value} is the task scope that serializes promotion work and
 * {@link #owner} what the scope belongs to. Also records which promotions were shown and how
 * their rendering ended. Built over a {@link Context}, it also remembers which runtime
 * permissions were already requested. The GrowthKit plugin persists users' actions on promotions
 * here.
 */
public class Locks {
    public final Object value;
    public final Object owner;
    private final Map<Object, Object> renderResults = new ConcurrentHashMap<>();

    public Locks(Object value) {
        this(value, null);
    }

    public Locks(Object value, Object owner) {
        this.value = value;
        this.owner = owner;
    }

    /**
     * The outcome of a media scan: {@code path} of the scanned file and the content {@code uri}
     * the MediaStore gave it (null when the scan was not waited for).
     */
    public Locks(String path, String uri, char[] unused) {
        this(path, uri);
        this.path = path;
        this.uri = uri;
    }

    /** The scanned file's path (media-scan results only). */
    public String path;
    /** The MediaStore content uri of the scanned file, or null (media-scan results only). */
    public String uri;

    /** Remembers that {@code permission} was requested. */
    public void markRequested(String permission) {
        // apply writes asynchronously, but wasRequested sees the change at once through the shared
        // preferences object.
        permissionPrefs().edit().putBoolean(permission, true).apply();
    }

    /** Whether {@code permission} was requested before. */
    public boolean wasRequested(String permission) {
        // Permissions that were never marked, or were cleared, read as false.
        return permissionPrefs().getBoolean(permission, false);
    }

    /** Forgets that {@code permission} was requested. */
    public void clearRequest(String permission) {
        permissionPrefs().edit().remove(permission).apply();
    }

    private SharedPreferences permissionPrefs() {
        // Requires value to be a Context; otherwise the cast fails.
        return ((Context) value).getSharedPreferences("flutter_permissions_requested", Context.MODE_PRIVATE);
    }

    /** Records that {@code promotionEvent} was shown (its result is not known yet). */
    public void recordShown(Object promotionEvent) {
        // ConcurrentHashMap rejects null keys and values, so a null event throws
        // NullPointerException. A later recordResult for the same event replaces the "SHOWN"
        // marker.
        renderResults.put(promotionEvent, "SHOWN");
    }

    /** Records the render result of {@code promotionEvent}. */
    public void recordResult(Object promotionEvent, Object result) {
        renderResults.put(promotionEvent, result);
    }

    /** The user actions persisted on promotions, newest last (see {@link #persistUserAction}). */
    private final java.util.List<Object[]> userActions = new java.util.concurrent.CopyOnWriteArrayList<>();

    /**
     * Persists the user's action (its code, 1 to 8) on the promotion of {@code event}, with the
     * event's account and trigger time; the promotion also counts as having a render result.
     */
    public void persistUserAction(PromoUserEvent event, int userAction) {
        // Only zero is rejected, and any other code is stored as given. For example, action 3
        // appends {event, 3} and sets the render result of event.promotion to 3, replacing any
        // earlier entry for that key.
        if (userAction == 0) {
            throw new IllegalArgumentException("Unknown user action");
        }
        userActions.add(new Object[] {event, userAction});
        renderResults.put(event.promotion, userAction);
    }

    /** The user actions persisted so far, each as {event, action code}. */
    public java.util.List<Object[]> userActions() {
        // The view reflects later additions and refuses changes; iterating it sees a snapshot of
        // the copy-on-write list.
        return java.util.Collections.unmodifiableList(userActions);
    }
}
