/*
 * Holds one string flag, created once when the class is loaded.
 */
package unnamed;

public final class ServerTokenFlags {

  public static final hgr SERVER_TOKEN =
      FlagFactory.createString("__phenotype_server_token", "", "com.google.android.libraries.notifications", ixi.a, true, false);
}
