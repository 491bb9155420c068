/*
 * A single abstract method, so a lambda can supply the hint.
 */
package unnamed;

/** Provides the hint text of a list for accessibility. */
public interface HintTextProvider {
    CharSequence getHint();
}
