/*
 * A mutable rule whose payload type depends on typeNumber; it has no validation or behavior of its
 * own.
 */
package unnamed;

import java.util.ArrayList;
import java.util.List;

/**
 * A notification rule: the number of the notification type it applies to (a {@link RuleType}
 * number; 2 carries a {@link ScoreContext} payload), its payload and its quiet hours (the
 * {@link TimeRange}s in which it is always suppressed).
 */
public class NotificationRule {
    public int typeNumber;
    public Object payload;
    /**
     * Starts as an empty mutable list, so it is not null unless it is reassigned.
     */
    public List<TimeRange> quietHours = new ArrayList<>();
}
