/*
 * Declares the single timeout reading of the contacts timing flags.
 */
package unnamed;

public interface ContactsTimingFlagValues
{
    long getContactsTimeout();
}
