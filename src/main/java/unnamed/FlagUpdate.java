/*
 * Stores a widget id and, when invoked, puts it into the shared holder.
 */
package unnamed;

/** For one removed widget: hands on, through the holder, the id of the widget whose tap intent goes. */
public final class FlagUpdate implements Callback {
    private final ResultHolder holder;
    private final int appWidgetId;

    public FlagUpdate(ResultHolder holder, int appWidgetId, int kind) {
        this.holder = holder;
        this.appWidgetId = appWidgetId;
    }

    @Override
    public Object invoke(Object tapIntent) {
        // The tap intent argument is not read; each call replaces the holder's value with a done
        // future of the id.
        holder.value = ArrayUtils.immediateFuture(appWidgetId);
        return null;
    }
}
