/*
 * Bridges a Flutter channel to a store holding a PhenotypeSnapshot. load reads the stored snapshot
 * and returns its serialized bytes, while store parses incoming bytes and replaces the stored
 * value. Failures are logged with their cause and rethrown as plugin exceptions tagged LOAD_FAILED
 * or STORE_FAILED, while coroutine cancellation passes through untouched. The handler is
 * registered on engine attach and cleared on detach.
 */
package unnamed

import io.flutter.embedding.engine.plugins.FlutterPlugin
import java.util.concurrent.CancellationException

class PhenotypeSnapshotPlugin(
  private val snapshotStore: SnapshotStore
) : FlutterPlugin,
  PhenotypeSnapshotApi {

  companion object {
    private val LOGGER = Logger.forClassName(
      "com/google/nbu/paisa/flutter/plugins/phenotypesnapshot/PhenotypeSnapshotPlugin"
    )
  }

  /**
   * The log keeps the cause, but the thrown plugin exception carries only the source tag and
   * message.
   */
  override suspend fun load(): ByteArray {
    try {
      return snapshotStore.readData().await().toByteArray()
    } catch (exception: CancellationException) {
      throw exception
    } catch (exception: Exception) {
      LOGGER.atError().withCause(
        exception
      ).withLogSite(
        "com/google/nbu/paisa/flutter/plugins/phenotypesnapshot/PhenotypeSnapshotPlugin",
        "load",
        36,
        "PhenotypeSnapshotPlugin.kt"
      ).log(
        "Failed to load phenotype snapshot"
      )
      throw pluginException(
        PhenotypeSource.LOAD_FAILED,
        "Failed to load phenotype snapshot"
      )
    }
  }

  override suspend fun store(proto: ByteArray) {
    // Parsing and storing are separate steps, so a malformed payload is rejected before the store
    // is touched.
    val snapshot: PhenotypeSnapshot
    try {
      // Parse against the default instance, then make sure all required fields are set.
      val message = ProtoMessage.parsePartialFrom(
        PhenotypeSnapshot.DEFAULT_INSTANCE,
        proto,
        0,
        proto.size,
        ProtoExtensionRegistry.getDefault()
      )
      // Only ProtoParseException is caught below; any other exception from parsing or the cast
      // propagates unlogged and unwrapped.
      ProtoMessage.checkInitialized(message)
      snapshot = message as PhenotypeSnapshot
    } catch (exception: ProtoParseException) {
      LOGGER.atError().withCause(
        exception
      ).withLogSite(
        "com/google/nbu/paisa/flutter/plugins/phenotypesnapshot/PhenotypeSnapshotPlugin",
        "store",
        46,
        "PhenotypeSnapshotPlugin.kt"
      ).log(
        "Failed to parse phenotype snapshot"
      )
      throw pluginException(
        PhenotypeSource.STORE_FAILED,
        "Failed to parse phenotype snapshot"
      )
    }
    try {
      // The update ignores the current stored value and writes the parsed snapshot whole.
      snapshotStore.updateData { snapshot }.await()
    } catch (exception: CancellationException) {
      throw exception
    } catch (exception: Exception) {
      LOGGER.atError().withCause(
        exception
      ).withLogSite(
        "com/google/nbu/paisa/flutter/plugins/phenotypesnapshot/PhenotypeSnapshotPlugin",
        "store",
        54,
        "PhenotypeSnapshotPlugin.kt"
      ).log(
        "Failed to store phenotype snapshot"
      )
      throw pluginException(
        PhenotypeSource.STORE_FAILED,
        "Failed to store phenotype snapshot"
      )
    }
  }

  override fun onAttachedToEngine(binding: FlutterPlugin.FlutterPluginBinding) {
    val binaryMessenger = binding.binaryMessenger
    PhenotypeSnapshotChannels.setUp(binaryMessenger, this)
  }

  override fun onDetachedFromEngine(binding: FlutterPlugin.FlutterPluginBinding) {
    val binaryMessenger = binding.binaryMessenger
    PhenotypeSnapshotChannels.setUp(binaryMessenger, null)
  }

}
