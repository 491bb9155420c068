package unnamed;

/** The reward shown after a payment was dismissed: the payment is over. */
public final class RewardsDismissEvent {
}
