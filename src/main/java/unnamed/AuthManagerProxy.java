/*
 * Wraps a binder under the auth manager descriptor and declares no calls of its own.
 */
package unnamed;

import android.os.IBinder;
import android.os.IInterface;

public final class AuthManagerProxy extends InterfaceProxy implements IInterface {

  public AuthManagerProxy(IBinder iBinder) {
    super(iBinder, "com.google.android.auth.IAuthManagerService");
  }

}
