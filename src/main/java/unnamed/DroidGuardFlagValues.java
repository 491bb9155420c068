/*
 * Declares the single string reading, a flow name, of this set.
 */
package unnamed;

public interface DroidGuardFlagValues {
	String getDroidGuardFlowName();
}
