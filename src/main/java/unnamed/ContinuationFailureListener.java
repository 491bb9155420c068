/*
 * Failure listener whose four Object slots carry different arguments depending on caseId. A
 * nonzero caseId treats them as credential provider, cancellation signal, executor and callback,
 * and hands the exception to the fallback clear-credential flow. caseId 0 treats them as deep-link
 * plugin, intent, timestamp and client registry, and calls notifyNewLink, dropping the exception.
 * A slot of the wrong type fails its cast with ClassCastException.
 */
package unnamed;

import android.content.Intent;
import android.os.CancellationSignal;

import androidx.credentials.playservices.CredentialProviderPlayServicesImpl;

import java.util.concurrent.Executor;

public final class ContinuationFailureListener implements TaskFailureListener {
  private final int caseId;
  public final Object fourth;
  public final Object second;;
  public final Object first;
  public final Object third;

  public ContinuationFailureListener(Object any, Object cancellationSignal, Object executor, Object doneCallback, int i) {
    this.caseId = i;
    this.first = any;
    this.second = cancellationSignal;
    this.third = executor;
    this.fourth = doneCallback;
  }

  @Override
  public void onFailure(Exception e) {
    if (caseId != 0) {
      Object signalArg = second;
      Object executorArg = third;
      Object callbackArg = fourth;
      Object providerArg = first;
      CancellationSignal cancellationSignal = ((CancellationSignal) signalArg);
      CredentialProviderPlayServicesImpl.runFallbackClearCredFlow$lambda$2(
          ((CredentialProviderPlayServicesImpl) providerArg), cancellationSignal,
          ((Executor) executorArg), ((CredentialCallback) callbackArg), e);
      return;
    }
    Object policyArg = fourth;
      Object timestampArg = third;
      Object intentArg = second;
      ((DeepLinkPlugin) (Object) first).notifyNewLink(((Intent) intentArg), ((Long) timestampArg), ((ClientRegistry) policyArg));
  }
}
