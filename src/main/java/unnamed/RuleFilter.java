package unnamed;

/**
 * Returns true to let the rule through, false to suppress it.
 */
public interface RuleFilter {
    boolean passes(NotificationRule rule);
}
