package unnamed;

/** The balancer helper type. */
public class BalancerHelper {
    public Object channel;
}
