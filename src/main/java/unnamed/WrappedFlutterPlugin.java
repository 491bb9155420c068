package unnamed;

/** State and operations used by DelegatingFlutterPlugin. */
public final class WrappedFlutterPlugin {
    public Object onAttachedToActivity(ActivityPluginBindingWrapper arg0) {
        return null;
    }

    public Object onDetachedFromActivity() {
        return null;
    }
}
