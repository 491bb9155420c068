/*
 * Callback receiving a ConfigurationRequest through onResult.
 */
package unnamed;

public interface ConfigurationCallback {

  void onResult(ConfigurationRequest request);
}
