package unnamed;

/** Options of a sync subscription. */
public interface SubscriptionOptions {
}
