/*
 * The enum has exactly one constant, so the type itself carries the acknowledgement.
 */
package unnamed;

/** Acknowledgements a caller gives to use a restricted tracing API. */
public enum TraceFlags {
    I_HAVE_PERMISSION_TO_USE_RESTRICTED_APIS
}
