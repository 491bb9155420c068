/*
 * Holds one mutable view-model reference that other code sets and reads.
 */
package unnamed;

/** State and operations used by DelayedAction. */
public final class FingerprintPromptFragment {
    public Object viewModel;
}
