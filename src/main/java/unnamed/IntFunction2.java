/*
 * A Function that ignores its Integer input and always returns its stored value, boxed as an
 * Integer. apply, andThen and compose behave the same for every caseId, so the case number only
 * tells instances apart.
 */
package unnamed;

import j$.util.function.Function$_CC;

import java.util.function.Function;

public final class IntFunction2 implements Function {
    private final int caseId;
    /**
     * Returned unchanged by every call to apply, whatever the input.
     */
    public final int value;

    public IntFunction2(int value, int caseId) {
        this.caseId = caseId;
        this.value = value;
    }

    public Function andThen(Function function) {
        if (this.caseId != 0) {
            return Function$_CC.$default$andThen(this, function);
        }
        return Function$_CC.$default$andThen(this, function);
    }

    @Override
    public final Object apply(Object obj) {
        if (this.caseId != 0) {
            // The input is cast to Integer, so a non-Integer argument throws ClassCastException
            // even though its value is unused. null passes the cast.
            Integer input = (Integer) obj;
            obj = Integer.valueOf(this.value);
            int i = SurfaceCallbacks.DEFAULT_REASON;
            return obj;
        }
        Integer input = (Integer) obj;
        obj = Integer.valueOf(this.value);
        int i2 = SurfaceCallbacks.DEFAULT_REASON;
        return obj;
    }

    public Function compose(Function function) {
        if (this.caseId != 0) {
            return Function$_CC.$default$compose(this, function);
        }
        return Function$_CC.$default$compose(this, function);
    }
}
