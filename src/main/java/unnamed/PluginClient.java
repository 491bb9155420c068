/*
 * execute takes an untyped request and returns an nyj; start needs an Activity to launch from.
 */
package unnamed;

/** Client of a plugin service: runs requests and starts payment flows. */
public interface PluginClient {
    nyj execute(Object request);

    Object start(android.app.Activity activity, PaymentRequest request);
}
