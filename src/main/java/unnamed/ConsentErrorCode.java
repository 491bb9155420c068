/*
 * Error categories reported to Dart; each code equals its ordinal, which the codec relies on when
 * it decodes with values()[code].
 */
package unnamed;

/**
 * Error codes for the Constellation plugin.
 */
public enum ConsentErrorCode {
  CONSENT_NEEDED(0),

  RPC_FAILURE(1),

  THROTTLED(2),

  NETWORK_NOT_AVAILABLE(3),

  LOCAL_ERROR(4),

  UNSUPPORTED_OPERATION(5),

  PERMISSION_NEEDED(6),

  VERIFIED_PHONE_NUMBERS_ERROR(7),

  VERIFIED_CACHED_PHONE_NUMBERS_ERROR(8),

  SET_ASTERISM_CONSENT_ERROR(9);

  final int code;

  ConsentErrorCode(int code) {
    this.code = code;
  }
}
