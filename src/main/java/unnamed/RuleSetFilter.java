package unnamed;

import j$.time.Instant;

import java.util.Calendar;
import java.util.Iterator;
import java.util.Map;

/**
 * Delegates to a per-type filter, but only after checking quiet hours.
 */
public final class RuleSetFilter implements RuleFilter {
    private final Map rulesByType;

    public RuleSetFilter(Map rulesByType) {
        this.rulesByType = rulesByType;
    }

    @Override
    public final boolean passes(NotificationRule rule) {
        Calendar instance = Calendar.getInstance();
        instance.setTimeInMillis(Instant.now().toEpochMilli());
        Iterator iterator = rule.quietHours.iterator();
        // True lets the rule through, as the per-type filters answer. A rule inside any of its
        // quiet-hours ranges is held back, whatever its type.
        while (iterator.hasNext()) {
            if (RuleMatcher.isInRange((TimeRange) iterator.next(), instance)) {
                return false;
            }
        }
        if (!RuleType.forNumber(rule.typeNumber).equals(RuleType.TYPE_NOT_SET)) {
            RuleFilter filter = (RuleFilter) rulesByType.get(RuleType.forNumber(rule.typeNumber));
            if (filter != null) {
                return filter.passes(rule);
            }
        }
        // An unset type, or a type with no registered filter, lets the rule through.
        return true;
    }
}
