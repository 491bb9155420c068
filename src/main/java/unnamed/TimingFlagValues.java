/*
 * Declares two long readings of the timing flag set.
 */
package unnamed;

public interface TimingFlagValues
{
    long getFirstValue();
    long getSecondValue();
}
