/*
 * Declares the single on/off reading of the measurement flag set.
 */
package unnamed;

public interface MeasurementFlagValues
{
    boolean isMeasurementEnabled();
}
