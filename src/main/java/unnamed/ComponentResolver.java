package unnamed;

import android.app.Activity;
import android.content.Context;

/** Finds entry points of the app's generated components from an activity or a context. */
public final class ComponentResolver {

    private ComponentResolver() {}

    /** The entry point of type {@code type} of the application that {@code context} belongs to. */
    public static Object resolveFromContext(Context context, Class<?> type) {
        return SetupHelper.getEntryPoint(context, type);
    }

    /** The entry point of type {@code type} for {@code activity}. */
    public static Object resolveFromActivity(Activity activity, Class<?> type) {
        return SetupHelper.getEntryPoint(activity, type);
    }

    /** The entry point of type {@code type} from a component holder or context. */
    public static Object resolve(Object holder, Class<?> type) {
        if (holder instanceof Context) {
            return SetupHelper.getEntryPoint((Context) holder, type);
        }
        return type.cast(holder instanceof ComponentProvider ? ((ComponentProvider) holder).getComponent() : holder);
    }
}
