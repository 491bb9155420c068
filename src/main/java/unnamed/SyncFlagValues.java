/*
 * Declares the three SyncConfig readings of the sync flag set.
 */
package unnamed;

public interface SyncFlagValues
{
    SyncConfig getSyncFlagA();
    SyncConfig getSyncFlagB();
    SyncConfig getSyncFlagC();
}
