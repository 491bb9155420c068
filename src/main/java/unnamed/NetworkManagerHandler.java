package unnamed;

/** Host API of the Android network manager plugin (getNetworkInfo, openNetworkSettings), wired to its Pigeon channels by AndroidNetworkManagerApi. */
public interface NetworkManagerHandler {
}
