/*
 * Serves integrity-token requests from Flutter over a channel registered in onAttachedToEngine. It
 * keeps the application context, the current activity and a cached token-provider task as shared
 * state. warmUpTokenProvider starts a warm-up and caches the provider task, which
 * prepareIntegrityToken and requestStandardIntegrityToken then await. requestIntegrityToken2 makes
 * a separate one-shot classic request. A failed standard request goes through
 * handleRequestFailure, which may re-warm and retry once, or show a remediation dialog and request
 * again on success. Every method needs the engine attached first, and remediation also needs an
 * activity.
 */
package unnamed

import android.app.Activity
import android.content.Context
import android.os.Bundle
import android.util.Base64
import io.flutter.embedding.engine.plugins.FlutterPlugin
import io.flutter.embedding.engine.plugins.activity.ActivityPluginBinding
import java.util.concurrent.CancellationException

class IntegrityTokenPlugin : FlutterPlugin, IntegrityTokenHostApi, ActivityListener {

  companion object {
    /**
     * Error codes for which the user is offered a remediation dialog.
     */
    private val REMEDIABLE_ERROR_CODES = setOf(-3, -6, -15)
  }

  private var context: Context? = null
  private var activity: Activity? = null
  /**
   * Cached warm-up task, stored as soon as a warm-up starts rather than when it completes. It is
   * cleared on failed remediation and on engine detach, after which a standard request needs
   * warmUpIfNeeded to create one again.
   */
  private var tokenProvider: PlayTask<TokenProvider>? = null

  /**
   * Binds to the service and runs the warm-up call with a request built from null. A continuation
   * then turns the warm-up result into a TokenProvider. The returned task also replaces whatever
   * tokenProvider held before.
   */
  private fun warmUpTokenProvider(context: Context): PlayTask<TokenProvider> {
    val client = createIntegrityClient(context)
    val request = WarmUpRequest(null)
    val service = client.service
    val cloudProjectNumber = request.cloudProjectNumber
    service.logger.log("warmUpIntegrityToken(%s)", cloudProjectNumber)
    val source = PlayTaskSource<Any?>()
    val call = WarmUpCall(service, source, cloudProjectNumber, source)
    service.connection.bindAndRun(call, source)
    val provider = source.task.continueWith(TokenProviderContinuation(client, request, 0))
    tokenProvider = provider
    return provider
  }

  override fun setActivity(activity: Activity?) {
    this.activity = activity
  }

  /**
   * Only a StandardRequestException is wrapped with its error code; any other failure from the
   * warm-up propagates unchanged.
   */
  override suspend fun prepareIntegrityToken(): Unit {
    val context = this.context ?: throw IntegrityTokenException("NOT_ATTACHED_TO_ENGINE", null)
    try {
      warmUpTokenProvider(context).await()
    } catch (providerException: StandardRequestException) {
      val flutterException = IntegrityTokenException(
        "PREPARE_INTEGRITY_TOKEN_FAILED",
        "Failed to prepare integrity token with code: ${providerException.errorCode()}."
      )
      flutterException.initCause(providerException)
      throw flutterException
    }
  }

  /**
   * Classic request path: it uses no cached provider and never touches tokenProvider.
   */
  override suspend fun requestIntegrityToken2(nonce: String?): String {
    val context = this.context ?: throw IntegrityTokenException("NOT_ATTACHED_TO_ENGINE", null)
    val manager = IntegrityComponents.forContext(context).managerProvider.get()
    val cloudProjectNumber = 821562894021L
    if (nonce == null) {
      throw NullPointerException("Null nonce")
    }
    val request = ClassicTokenRequest(nonce, cloudProjectNumber)
    val service = manager.service
    // Each early exit returns an already-failed task instead of throwing, so the single await
    // below raises all of them as ClassicRequestException rather than IntegrityTokenException.
    val task: PlayTask<TokenResponse> = run {
      if (service.connection == null) {
        return@run PlayTasks.forException(ClassicRequestException(-2, null))
      }
      // Minimum Play Store version code for this request.
      if (PlayStoreInfo.versionCode(service.context) < 82380000) {
        return@run PlayTasks.forException(ClassicRequestException(-14, null))
      }
      // The nonce must be URL-safe Base64 without line wrapping.
      val nonceBytes = try {
        Base64.decode(request.nonce, Base64.URL_SAFE or Base64.NO_WRAP)
      } catch (e: IllegalArgumentException) {
        // A nonce containing '+' or '/' is rejected here, since the URL-safe alphabet uses '-' and
        // '_' instead.
        return@run PlayTasks.forException(ClassicRequestException(-13, e))
      }
      val projectNumber = request.cloudProjectNumber
      service.logger.log("requestIntegrityToken(%s)", request)
      val source = PlayTaskSource<TokenResponse>()
      val call = ClassicTokenCall(service, source, nonceBytes, projectNumber, source, request)
      service.connection.bindAndRun(call, source)
      source.task
    }
    val response = task.await()
    return response.token
  }

  /**
   * Uses the cached provider, or warms one up when none exists and warmUpIfNeeded is true. With
   * false and no provider it throws at once.
   */
  override suspend fun requestStandardIntegrityToken(requestHash: String?, warmUpIfNeeded: Boolean): String {
    val context = this.context ?: throw IntegrityTokenException("NOT_ATTACHED_TO_ENGINE", null)
    var providerTask = this.tokenProvider
    if (providerTask == null) {
      if (!warmUpIfNeeded) {
        throw IntegrityTokenException(
          "INTEGRITY_TOKEN_PROVIDER_NOT_INITIALIZED",
          "Integrity token provider is not initialized."
        )
      }
      providerTask = warmUpTokenProvider(context)
    }
    val verdictOptOut = OptOutSet.EMPTY
    if (verdictOptOut == null) {
      throw NullPointerException("Null verdictOptOut")
    }
    val request = StandardTokenRequest(requestHash, verdictOptOut)
    try {
      val provider = providerTask.await()
      val response = provider.request(request).await()
      return response.token
    } catch (exception: CancellationException) {
      throw exception
    } catch (exception: Exception) {
      // warmUpIfNeeded doubles as the retry flag, so a call that already retried (passed false)
      // cannot retry again.
      return handleRequestFailure(exception, warmUpIfNeeded, requestHash, request)
    }
  }

  /**
   * Sorts a failed standard request into rethrow, one retry or remediation. Anything that is not a
   * StandardRequestException is rethrown as it is. Codes other than the retry code and
   * REMEDIABLE_ERROR_CODES become FAILED_TO_REQUEST_INTEGRITY_TOKEN, with the original exception
   * as cause.
   */
  suspend fun handleRequestFailure(
    exception: Exception,
    retry: Boolean,
    requestHash: String?,
    request: StandardTokenRequest
  ): String {
    val context = this.context ?: throw IntegrityTokenException("NOT_ATTACHED_TO_ENGINE", null)
    if (exception !is StandardRequestException) {
      throw exception
    }
    // For this code the provider is re-created and the request is retried once.
    if (exception.errorCode() == -19 && retry) {
      // The new task replaces tokenProvider, so the call below picks it up. Because false is
      // passed, a second -19 ends as FAILED_TO_REQUEST_INTEGRITY_TOKEN instead of looping.
      warmUpTokenProvider(context)
      return requestStandardIntegrityToken(requestHash, false)
    }
    if (!REMEDIABLE_ERROR_CODES.contains(exception.errorCode())) {
      val flutterException = IntegrityTokenException(
        "FAILED_TO_REQUEST_INTEGRITY_TOKEN",
        "Failed to request integrity token with code: ${exception.errorCode()}."
      )
      flutterException.initCause(exception)
      throw flutterException
    }
    // Remediation needs an activity; after onDetachedFromActivity this throws even for a
    // remediable code such as -6.
    val activity = this.activity ?: throw IntegrityTokenException("NOT_ATTACHED_TO_ACTIVITY", null)
    val dialogRequest = RemediationDialogRequest(activity, Remediation(exception))
    val client = createIntegrityClient(context)
    val dialogType = dialogRequest.type
    val remediation = dialogRequest.remediation
    val dialogTask: PlayTask<Int?>
    // Only this dialog type shows a remediation dialog; any other resolves with 0.
    if (dialogType == 4) {
      val pending = remediation as Remediation
      val error = pending.error
      // A dialog is shown at most once per error object: the flag is checked here and set before
      // the call starts, so reusing this error later yields result 0.
      val canShowDialog = synchronized(error.lock) {
        !error.remediationShown && error.isRemediable
      }
      if (canShowDialog) {
        val service = client.service
        val shownError = pending.error
        synchronized(shownError.lock) {
          shownError.remediationShown = true
        }
        val dialogActivity = dialogRequest.activity
        // The bundle carries the dialog type, the host package name, a fixed 1.6.0 version triple
        // and the code being remediated.
        val bundle = Bundle()
        bundle.putInt("dialog.intent.type", dialogType)
        bundle.putString("package.name", service.packageName)
        bundle.putInt("playcore.integrity.version.major", 1)
        bundle.putInt("playcore.integrity.version.minor", 6)
        bundle.putInt("playcore.integrity.version.patch", 0)
        if (remediation is Remediation) {
          bundle.putInt("error.to.remediate", pending.error.errorCode())
        }
        val intentType = bundle.getInt("dialog.intent.type")
        service.logger.log("requestAndShowDialog(%s)", intentType)
        val source = PlayTaskSource<Int?>()
        val call = ShowDialogCall(service, source, bundle, dialogActivity, source, intentType)
        service.connection.bindAndRun(call, source)
        dialogTask = source.task
      } else {
        dialogTask = PlayTasks.forResult(0)
      }
    } else {
      dialogTask = PlayTasks.forResult(0)
    }
    val result: Int? = dialogTask.await()
    // 3 is the only result that counts as a successful remediation.
    if (result == null || result != 3) {
      // Dropping the provider forces the next standard request to warm up again, or to fail with
      // INTEGRITY_TOKEN_PROVIDER_NOT_INITIALIZED if warmUpIfNeeded is false. Example: a skipped
      // dialog resolves with 0, giving the message "Remediation failed with code: 0".
      tokenProvider = null
      val flutterException = IntegrityTokenException(
        "REMEDIATION_FAILED",
        "Remediation failed with code: $result"
      )
      flutterException.initCause(exception)
      throw flutterException
    }
    // After a successful remediation, a fresh provider is warmed up and the original request is
    // sent once more; failures here propagate without further handling.
    val provider = warmUpTokenProvider(context).await()
    val response = provider.request(request).await()
    return response.token
  }

  override fun onAttachedToActivity(binding: ActivityPluginBinding) {
    this.activity = binding.activity
  }

  override fun onAttachedToEngine(binding: FlutterPlugin.FlutterPluginBinding) {
    // The application context is kept rather than an activity, so it stays valid across activity
    // changes.
    this.context = binding.applicationContext
    val binaryMessenger = binding.binaryMessenger
    IntegrityTokenChannel.setUp(binaryMessenger, this)
  }

  /**
   * Clearing the activity makes remediation fail with NOT_ATTACHED_TO_ACTIVITY instead of using an
   * activity that is gone.
   */
  override fun onDetachedFromActivity() {
    this.activity = null
  }

  override fun onDetachedFromActivityForConfigChanges() {
    this.activity = null
  }

  override fun onDetachedFromEngine(binding: FlutterPlugin.FlutterPluginBinding) {
    // With all state cleared, any call arriving after detach fails with NOT_ATTACHED_TO_ENGINE.
    this.context = null
    this.activity = null
    this.tokenProvider = null
    val binaryMessenger = binding.binaryMessenger
    IntegrityTokenChannel.setUp(binaryMessenger, null)
  }

  override fun onReattachedToActivityForConfigChanges(binding: ActivityPluginBinding) {
    super.onReattachedToActivityForConfigChanges(binding)
  }
}
