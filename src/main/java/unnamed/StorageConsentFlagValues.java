/*
 * Declares the single numeric storage consent version reading.
 */
package unnamed;

public interface StorageConsentFlagValues
{
    long getStorageConsentVersion();
}
