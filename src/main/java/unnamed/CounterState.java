/*
 * Mutable holder for one integer field named encryptionMethod; it has no logic.
 */
package unnamed;

public final class CounterState {
  public int encryptionMethod;
}
