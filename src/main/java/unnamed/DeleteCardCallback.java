/*
 * Completes a pending deleteCard channel call once the asynchronous delete finishes. The request
 * id given at construction keys the plugin's pendingDeleteCards map. Either outcome removes that
 * entry and answers its result: success sends a map with an ok marker, and failure goes through
 * reportError.
 */
package unnamed;

import io.flutter.plugin.common.MethodChannel;

import java.util.HashMap;

final class DeleteCardCallback implements AsyncCallback<Void> {
      final TapAndPayPlugin plugin;
      private final String deleteCardRequestId;


      public DeleteCardCallback(TapAndPayPlugin tapAndPayPlugin, String requestId) {
      this.plugin = tapAndPayPlugin;
      this.deleteCardRequestId = requestId;
    }

    @Override
    public void onSuccess(Void o) {
      HashMap<String, Object> deleteCardResult = new HashMap<>();
      deleteCardResult.put("deleteCardResultKey", "deleteCardResultOk");
      // Removing before answering means a repeated callback for the same id finds null and does
      // nothing, so the Dart result is answered at most once.
      MethodChannel.Result result = (MethodChannel.Result) plugin.pendingDeleteCards.remove(deleteCardRequestId);
      if (result != null) {
        result.success(deleteCardResult);
      }
    }

    @Override
    public void onFailure(Throwable t) {
      // Logs the failure with its cause before the caller is told.
      CircularNumber.logError(TapAndPayPlugin.LOGGER.getBackend(), "Failed to invoke deleteCard", "com/google/nbu/paisa/flutter/plugins/tapandpay/TapAndPayPlugin$DeleteCardCallback", "onFailure", '\u059b', "TapAndPayPlugin.java", t);
      MethodChannel.Result result = (MethodChannel.Result) plugin.pendingDeleteCards.remove(deleteCardRequestId);
      if (result != null) {
        TapAndPayPlugin.reportError(t, result, "deleteCardResultError");
      }
    }
}
