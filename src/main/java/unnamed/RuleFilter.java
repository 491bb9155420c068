package unnamed;

/**
 * Returns true to suppress the rule.
 */
public interface RuleFilter {
    boolean shouldSuppress(NotificationRule rule);
}
