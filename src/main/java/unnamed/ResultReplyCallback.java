/*
 * Answers a Flutter MethodChannel Result with the configurations map built from the delivered
 * ConfigurationRequest.
 */
package unnamed;

import io.flutter.plugin.common.MethodChannel;

public final class ResultReplyCallback implements ConfigurationCallback {

  public final MethodChannel.Result result;

  public ResultReplyCallback(MethodChannel.Result result) {
    this.result = result;
  }

  @Override
  public final void onResult(ConfigurationRequest request) {
    result.success(PhenotypePlugin.createConfigurationsMap(request));
  }
}
