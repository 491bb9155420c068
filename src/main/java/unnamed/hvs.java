/*
 * A ncj whose apply returns its argument as is, so the delivered result reaches the future
 * unchanged whatever kind was stored.
 */
package unnamed;

/** Converts a pending result's delivered value (kind 15) into the future's value: unchanged. */
public final class hvs implements ncj {
    private final Object pendingResult;
    private final int kind;

    public hvs(Object pendingResult, int kind, Object unused) {
        this.pendingResult = pendingResult;
        this.kind = kind;
    }

    @Override
    public Object apply(Object result) {
        return result;
    }
}
