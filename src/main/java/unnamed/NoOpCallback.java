/*
 * A StartAction whose onReady step does nothing, whatever the case id.
 */
package unnamed;

public final class NoOpCallback implements StartAction {
 private final int caseId;
 
 public NoOpCallback(int i) {
  this.caseId = i;
 }
 
 @Override
 public final void onReady() {
 }
}
