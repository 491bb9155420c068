package unnamed

import android.content.Context

/** The host side of the integrity token channel called from Flutter. */
interface IntegrityTokenHostApi {
  /** Warms up the standard integrity token provider. */
  suspend fun prepareIntegrityToken()

  /** A classic integrity token for the nonce. */
  suspend fun requestIntegrityToken2(nonce: String?): String

  /** A standard integrity token for the request hash, warming the provider up first if allowed. */
  suspend fun requestStandardIntegrityToken(requestHash: String?, warmUpIfNeeded: Boolean): String
}

/** A client of the standard integrity API; its connection binds the Play Store's service. */
fun createIntegrityClient(context: Context): IntegrityClient =
  IntegrityClient(IntegrityService(context, "StandardIntegrityService", IntegrityServiceConnection(context)))
