/*
 * Configures the base ServiceClient for the "IThirdPartyPayService" interface. It mirrors
 * PayClient but has its own descriptor, start action, stub wrapper and a shorter feature list.
 * createServiceInterface reuses the in-process interface only when it already is a
 * ThirdPartyPayStub.
 */
package unnamed;

import android.content.Context;
import android.os.IBinder;
import android.os.IInterface;
import android.os.Looper;

public final class ThirdPartyPayClient extends ServiceClient {
  public ThirdPartyPayClient(Context context, Looper looper, ClientSettings settings,
      ConnectionCallbacks connectionCallbacks, ConnectionFailedListener failedListener) {
    super(context, looper, 198, settings, connectionCallbacks, failedListener);
  }

  @Override
  public boolean requiresGooglePlay() {
    return true;
  }

  @Override
  protected final IInterface createServiceInterface(IBinder binder) {
    IInterface iface = binder.queryLocalInterface("com.google.android.gms.pay.internal.IThirdPartyPayService");
    // A null lookup and a local object of another class both lead to a new stub, so this method
    // always returns a ThirdPartyPayStub.
    if(iface == null || !(iface instanceof ThirdPartyPayStub)) {
      return new ThirdPartyPayStub(binder);
    }
    
    return (ThirdPartyPayStub)iface;
  }

  @Override
  protected final String getServiceDescriptor() {
    return "com.google.android.gms.pay.internal.IThirdPartyPayService";
  }

  @Override
  protected final String getStartServiceAction() {
    return "com.google.android.gms.pay.service.THIRD_PARTY";
  }

  @Override
  public int getMinApkVersion() {
    return 17_895_000;
  }

  @Override
  public Feature[] getApiFeatures() {
    // This list has fifteen entries, and every one except PayMethods.aO also appears in
    // PayClient's list.
    return new Feature[]{
        PayMethods.g,
        PayMethods.B,
        PayMethods.C,
        PayMethods.E,
        PayMethods.aj,
        PayMethods.au,
        PayMethods.ax,
        PayMethods.az,
        PayMethods.aA,
        PayMethods.aB,
        PayMethods.aC,
        PayMethods.aD,
        PayMethods.aE,
        PayMethods.aM,
        PayMethods.aO};
  }

  @Override
  protected final boolean supportsStartService() {
    return true;
  }
}
