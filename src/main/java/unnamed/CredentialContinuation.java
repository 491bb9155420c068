/*
 * Resumption state for getCredential: invokeSuspend stores the incoming result, sets the top bit
 * of label, and calls api.getCredential again with itself.
 */
package unnamed;

final class CredentialContinuation extends sgr {
  Object result;
  int label;
  final CredentialManagerHostApi api;

  public CredentialContinuation(CredentialManagerHostApi api, sga completion) {
    super(completion);
    this.api = api;
  }

  @Override
  public final Object invokeSuspend(Object obj) {
    result = obj;
    label |= Integer.MIN_VALUE;
    return api.getCredential(null, this);
  }
}
