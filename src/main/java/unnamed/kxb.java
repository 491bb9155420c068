package unnamed;

/** The kxb type. */
public class kxb extends FlutterRuntimeContext {

}
