package unnamed;

/** Interface for getting a upi service from an application. */
public interface UpiServiceProvider {
  /**
   * The Application must implement this, or UpiAuthPlugin fails to attach.
   */
  UpiServiceWrapper getUpiService();
}
