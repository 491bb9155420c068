package unnamed;

/**
 * Implemented by the host Application. UpiAuthPlugin throws on engine attach if it is not.
 */
public interface ApplicationComponentProvider {
    UpiComponent getUpiComponent();
}
