package unnamed;

/**
 * Implemented by the host Application (the release application's form of
 * {@link UpiServiceProvider}): its UPI component gives the UPI service that UpiAuthPlugin takes
 * on engine attach.
 */
public interface ApplicationComponentProvider extends UpiServiceProvider {
    UpiComponent getUpiComponent();

    @Override
    default UpiServiceWrapper getUpiService() {
        return getUpiComponent().upiService();
    }
}
