/*
 * Completes with SurveyNavigator.emptyResult() when optionalValue is absent. Otherwise it
 * completes immediately with the CallingApp optional itself, not its contents.
 */
package unnamed;

public final class OptionalValueSupplier implements FutureSource {
    public CallingApp optionalValue = ipt.a;

    @Override
    public final jib getFuture() {
        if (!optionalValue.isPresent()) {
            return SurveyNavigator.emptyResult();
        }
        return ExecutorHelper.immediateValue(optionalValue);
    }
}
