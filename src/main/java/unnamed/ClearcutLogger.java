package unnamed;

/** State and operations used by BaseApplication, BiometricCoroutine, FlutterBaseApplication. */
public final class ClearcutLogger {

}
