/*
 * Holds the resumption state for the suspending load call on PhenotypeSnapshotPlugin:
 * invokeSuspend stores the result, sets the sign bit of label and re-enters load with this object.
 */
package unnamed;

final class SnapshotLoadContinuation extends SuspendContinuationBase {
  Object result;
  int label;
  final PhenotypeSnapshotPlugin outer;

  public SnapshotLoadContinuation(PhenotypeSnapshotPlugin outer, SuspendContinuation completion) {
    super(completion);
    this.outer = outer;
  }

  @Override
  public final Object invokeSuspend(Object result) {
    this.result = result;
    this.label |= -2147483648;
    return this.outer.load(this);
  }
}
