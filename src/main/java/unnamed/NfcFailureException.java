/*
 * Unchecked exception with no members of its own beyond RuntimeException.
 */
package unnamed;

public final class NfcFailureException
  extends RuntimeException
{
}
