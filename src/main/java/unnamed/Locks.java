package unnamed;

import java.util.Map;
import java.util.concurrent.ConcurrentHashMap;

/**
 * Growth-kit scope holder: {@link #value} is the task scope that serializes promotion work and
 * {@link #owner} what the scope belongs to. Also records which promotions were shown and how
 * their rendering ended.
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

    /** Records that {@code promotionEvent} was shown (its result is not known yet). */
    public void recordShown(Object promotionEvent) {
        renderResults.put(promotionEvent, "SHOWN");
    }

    /** Records the render result of {@code promotionEvent}. */
    public void recordResult(Object promotionEvent, Object result) {
        renderResults.put(promotionEvent, result);
    }
}
