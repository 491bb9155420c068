/*
 * Declares one string reading and one on/off reading of this set.
 */
package unnamed;

public interface StringFlagValues
{
    String getStringValue();
    boolean isEnabled();
}
