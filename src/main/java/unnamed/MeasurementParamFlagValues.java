/*
 * Declares the single on/off reading for the measurement parameter service.
 */
package unnamed;

public interface MeasurementParamFlagValues
{
    boolean isMeasurementParamEnabled();
}
