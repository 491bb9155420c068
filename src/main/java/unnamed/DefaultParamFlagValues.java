/*
 * Declares the one on/off reading for default event parameters.
 */
package unnamed;

public interface DefaultParamFlagValues
{
    boolean isDefaultParamEnabled();
}
