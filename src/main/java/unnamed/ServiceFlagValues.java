/*
 * Declares two on/off readings and a reset action for the service flags.
 */
package unnamed;

public interface ServiceFlagValues
{
    boolean isServiceEnabled();
    boolean isServiceFlagB();
    void resetService();
}
