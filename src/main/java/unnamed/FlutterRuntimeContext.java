package unnamed;

/** The flutter runtime context type. */
public class FlutterRuntimeContext {
    public static final FlutterRuntimeContext DEFAULT_INSTANCE = new FlutterRuntimeContext();
    public Object allowedUrls;
    public Object url;
}
