package unnamed;

import io.flutter.plugin.common.MethodChannel;

/**
 * Callback for authenticating the user with the BiometricPrompt. Every outcome is reported
 * manually through the pending verifyUser '{@code result}'.
 */
final class DeviceLockAuthCallback extends rf {

  final DeviceLockPlugin plugin;

  public DeviceLockAuthCallback(DeviceLockPlugin deviceLockPlugin) {
    plugin = deviceLockPlugin;
  }

  @Override
  public final void onAuthenticationError(int errorCode, CharSequence errString) {
    DeviceLockPlugin plugin = this.plugin;
    MethodChannel.Result result = plugin.pendingResult;
    // A callback with nothing pending is only logged, and nothing is sent to Dart.
    if (result == null) {
      DeviceLockPlugin.logger
        .c()
        .i(
          "com/google/android/flutter/plugins/devicelock/DeviceLockPlugin$1",
          "onAuthenticationError",
          228,
          "DeviceLockPlugin.java")
        .r("pendingVerifyUserResult was null in error callback");
      return;
    }
    // Codes 5 and 10 report 1, the value onActivityResult sends for RESULT_CANCELED. Every other
    // code, listed or not, reports 2.
    switch (errorCode) {
      case 1:
      case 2:
      case 3:
      case 4:
      case 7:
      case 8:
      case 9:
      case 11:
      case 12:
      case 13:
      case 14:
      case 15:
        result.success(2);
        break;
      case 5:
      case 10:
        result.success(1);
        break;
      case 6:
      default:
        result.success(2);
        break;
    }
    // Clearing after the reply means any later callback for this prompt finds null and only logs,
    // so the result is never answered twice.
    DeviceLockPlugin.clearPendingResult(plugin);
  }

  @Override
  public final void onAuthenticationFailed() {
    DeviceLockPlugin plugin = this.plugin;
    MethodChannel.Result result = plugin.pendingResult;
    if (result == null) {
      DeviceLockPlugin.logger
        .c()
        .i(
          "com/google/android/flutter/plugins/devicelock/DeviceLockPlugin$1",
          "onAuthenticationFailed",
          277,
          "DeviceLockPlugin.java")
        .r("pendingVerifyUserResult was null in failed callback");
      return;
    }
    // A rejected attempt leaves the prompt open for another try, so the request stays pending
    // until the prompt succeeds or ends with an error (for example lockout or cancel).
  }

  @Override
  public final void onAuthenticationSucceeded(rg authResult) {
    DeviceLockPlugin plugin = this.plugin;
    MethodChannel.Result result = plugin.pendingResult;
    if (result == null) {
      DeviceLockPlugin.logger
        .c()
        .i(
          "com/google/android/flutter/plugins/devicelock/DeviceLockPlugin$1",
          "onAuthenticationSucceeded",
          264,
          "DeviceLockPlugin.java")
        .r("pendingVerifyUserResult was null in succeed callback");
      return;
    }
    result.success(0);
    DeviceLockPlugin.clearPendingResult(plugin);
  }
}
