/*
 * Turns listener-style futures and Play tasks into suspend calls, and runs pigeon host calls as
 * coroutines whose outcome becomes the channel reply. Both await extensions return at once when
 * the work is already done; otherwise they suspend and resume from a completion listener. result
 * and playResult either unwrap the value or rethrow the failure. SuspendReplies starts each call
 * in an empty coroutine context with no dispatcher, so the call runs on the caller's thread until
 * it first suspends.
 */
package unnamed

import io.flutter.plugin.common.BasicMessageChannel
import java.util.concurrent.ExecutionException
import kotlin.coroutines.Continuation
import kotlin.coroutines.EmptyCoroutineContext
import kotlin.coroutines.resume
import kotlin.coroutines.resumeWithException
import kotlin.coroutines.startCoroutine
import kotlin.coroutines.suspendCoroutine

/**
 * Waits for the future without blocking: resumes with its value, or throws what it failed with.
 */
suspend fun <T> nyj<T>.await(): T {
  // A finished future is read directly, which skips registering a listener and suspending.
  if (isDone) {
    return result(this)
  }
  return suspendCoroutine { continuation ->
    addListener({
      try {
        // result can throw the future's cause, and catching it here hands the failure to the
        // waiting coroutine rather than letting it escape into the listener's executor.
        continuation.resume(result(this))
      } catch (failure: Throwable) {
        continuation.resumeWithException(failure)
      }
    }, DirectExecutor.INSTANCE)
  }
}

/** Waits for the task without blocking: resumes with its result, or throws its exception. */
suspend fun <T> PlayTask<T>.await(): T {
  // As with the future, a completed task is read without suspending.
  if (isComplete) {
    return playResult(this)
  }
  return suspendCoroutine { continuation ->
    addOnCompleteListener {
      try {
        continuation.resume(playResult(this))
      } catch (failure: Throwable) {
        continuation.resumeWithException(failure)
      }
    }
  }
}

/**
 * A task that holds an exception always throws it before its result is looked at.
 */
private fun <T> playResult(task: PlayTask<T>): T {
  val failure = task.exception
  if (failure != null) {
    throw failure
  }
  return task.result
}

/**
 * Unwraps ExecutionException so that callers see the original failure, and an ExecutionException
 * with no cause is rethrown as itself. await calls this only when the future is done or from its
 * listener.
 */
private fun <T> result(future: nyj<T>): T =
  try {
    future.get()
  } catch (failure: ExecutionException) {
    throw failure.cause ?: failure
  }

/**
 * Runs the suspend call of a pigeon message and answers its reply when the call completes: the
 * value as a one-element list, a ChannelDetailedError or IntegrityTokenException as its code,
 * message and details, any other
 * failure as the pigeon error list.
 */
object SuspendReplies {
  /**
   * The completion runs once, when the call returns or throws, so each message gets exactly one
   * reply.
   */
  private fun answer(reply: BasicMessageChannel.Reply<Any?>, call: suspend () -> Any?) {
    call.startCoroutine(Continuation(EmptyCoroutineContext) { result ->
      val failure = result.exceptionOrNull()
      reply.reply(
        when (failure) {
          // On success the value is wrapped as a one-element list: a load returning v replies [v],
          // and the calls that return null reply [null].
          null -> arrayListOf(result.getOrNull())
          is ChannelDetailedError -> arrayListOf(failure.code, failure.message, failure.details)
          is IntegrityTokenException -> arrayListOf(failure.code, failure.message, null)
          else -> PigeonHelpers.wrapError(failure)
        }
      )
    })
  }

  @JvmStatic
  fun load(api: PhenotypeSnapshotApi, reply: BasicMessageChannel.Reply<Any?>) = answer(reply) { api.load() }

  /**
   * store and prepareIntegrityToken discard any return value and end with null, so a success
   * replies [null].
   */
  @JvmStatic
  fun store(api: PhenotypeSnapshotApi, proto: ByteArray, reply: BasicMessageChannel.Reply<Any?>) =
    answer(reply) { api.store(proto); null }

  @JvmStatic
  fun prepareIntegrityToken(api: IntegrityTokenHostApi, reply: BasicMessageChannel.Reply<Any?>) =
    answer(reply) { api.prepareIntegrityToken(); null }

  @JvmStatic
  fun requestIntegrityToken(api: IntegrityTokenHostApi, nonce: String?, reply: BasicMessageChannel.Reply<Any?>) =
    answer(reply) { api.requestIntegrityToken2(nonce) }

  @JvmStatic
  fun requestStandardIntegrityToken(
    api: IntegrityTokenHostApi,
    requestHash: String?,
    warmUpIfNeeded: Boolean,
    reply: BasicMessageChannel.Reply<Any?>
  ) = answer(reply) { api.requestStandardIntegrityToken(requestHash, warmUpIfNeeded) }
}
