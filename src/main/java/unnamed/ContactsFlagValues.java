/*
 * Declares the numeric and on/off readings of the contacts flag set.
 */
package unnamed;

public interface ContactsFlagValues
{
    long getContactsLong();
    boolean isContactsEnabled();
}
