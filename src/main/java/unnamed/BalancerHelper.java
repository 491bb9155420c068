package unnamed;

/** Helps balance calls over a channel. */
public class BalancerHelper {
    public Object channel;
}
