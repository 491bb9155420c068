/*
 * Declares suspend load and store calls for a snapshot kept as raw bytes. It also builds the
 * channel error for a failed call, using the enum name as the error code and the enum itself as
 * the details.
 */
package unnamed

/// API for loading and storing a phenotype snapshot.
// Declared in Kotlin: its suspend functions are what the Kotlin plugin overrides. On the JVM
// each takes a continuation and returns Object, as the Java callers see them.
interface PhenotypeSnapshotApi {
  /**
   * Each call takes a continuation and returns Object. store receives the snapshot as raw bytes.
   */
  suspend fun load(): ByteArray

  suspend fun store(proto: ByteArray)
}

/** The error a phenotype snapshot call answers: its code travels as the error's details. */
fun pluginException(code: PhenotypeSource, message: String): ChannelDetailedError =
  ChannelDetailedError(code.name, message, code)
