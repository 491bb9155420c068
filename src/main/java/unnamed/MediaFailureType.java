/*
 * Declaration order fixes the ordinals: UNKNOWN is 0 and IMAGE_DOWNLOAD_FAILURE is 1.
 */
package unnamed;

/** Why loading media failed. */
public enum MediaFailureType {
    UNKNOWN,
    IMAGE_DOWNLOAD_FAILURE
}
