/*
 * Holds the resumption state for the suspending store call on PhenotypeSnapshotPlugin:
 * invokeSuspend stores the result, sets the sign bit of label and re-enters store with this
 * object, passing null for the byte array.
 */
package unnamed;

final class SnapshotStoreContinuation extends SuspendContinuationBase {
  Object result;
  int label;
  final PhenotypeSnapshotPlugin outer;

  public SnapshotStoreContinuation(PhenotypeSnapshotPlugin outer, SuspendContinuation completion) {
    super(completion);
    this.outer = outer;
  }

  @Override
  public final Object invokeSuspend(Object result) {
    this.result = result;
    this.label |= -2147483648;
    return this.outer.store((byte[]) null, this);
  }
}
