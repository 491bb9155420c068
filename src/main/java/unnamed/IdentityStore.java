package unnamed;

/** State and operations used by FlutterBaseApplication. */
public final class IdentityStore {

}
