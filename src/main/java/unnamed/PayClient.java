/*
 * Configures the base ServiceClient for the "IPayService" interface: its descriptor, its start
 * action, a minimum APK version and the features it needs. When the base class supplies a binder,
 * createServiceInterface returns the in-process PayServiceProxy if the binder already holds one,
 * and otherwise wraps the binder in a new proxy. AccountCheckOp, SetAccountOp and several
 * PayServiceCall kinds cast getService() to PayServiceProxy, so they rely on this method's result.
 */
package unnamed;

import android.content.Context;
import android.os.IBinder;
import android.os.IInterface;
import android.os.Looper;

public final class PayClient extends ServiceClient {
  public PayClient(Context context, Looper looper, ClientSettings clientSettings,
      ConnectionCallbacks connectionCallbacks, ConnectionFailedListener failedListener) {
    // ThirdPartyPayClient passes the same 198 to the base constructor.
    super(context, looper, 198, clientSettings, connectionCallbacks, failedListener);
  }

  @Override
  public boolean requiresGooglePlay() {
    return true;
  }

  @Override
  protected final IInterface createServiceInterface(IBinder binder) {
    // queryLocalInterface returns non-null only when the binder lives in this process under this
    // descriptor; a remote binder yields null.
    IInterface iface = binder.queryLocalInterface("com.google.android.gms.pay.internal.IPayService");
    // An in-process interface of any other class is wrapped like a remote binder, so this method
    // always returns a PayServiceProxy.
    if(iface == null || !(iface instanceof PayServiceProxy)) {
      return new PayServiceProxy(binder);
    }
    
    return (PayServiceProxy)iface;
  }

  @Override
  protected final String getServiceDescriptor() {
    // This must match the descriptor queried in createServiceInterface, because both name the same
    // interface.
    return "com.google.android.gms.pay.internal.IPayService";
  }

  @Override
  protected final String getStartServiceAction() {
    return "com.google.android.gms.pay.service.BIND";
  }

  @Override
  public int getMinApkVersion() {
    // This is the same minimum that ThirdPartyPayClient returns.
    return 17_895_000;
  }

  @Override
  public Feature[] getApiFeatures() {
    // A new array is built on every call, so callers never share one instance. It holds every
    // entry in ThirdPartyPayClient's list except PayMethods.aO.
    return new Feature[]{
        PayMethods.a,
        PayMethods.b,
        PayMethods.R,
        PayMethods.d,
        PayMethods.e,
        PayMethods.f,
        PayMethods.g,
        PayMethods.h,
        PayMethods.i,
        PayMethods.j,
        PayMethods.k,
        PayMethods.l,
        PayMethods.m,
        PayMethods.n,
        PayMethods.p,
        PayMethods.o,
        PayMethods.q,
        PayMethods.aP,
        PayMethods.u,
        PayMethods.t,
        PayMethods.c,
        PayMethods.v,
        PayMethods.w,
        PayMethods.x,
        PayMethods.z,
        PayMethods.A,
        PayMethods.D,
        PayMethods.B,
        PayMethods.C,
        PayMethods.F,
        PayMethods.E,
        PayMethods.I,
        PayMethods.J,
        PayMethods.K,
        PayMethods.L,
        PayMethods.M,
        PayMethods.N,
        PayMethods.O,
        PayMethods.Q,
        PayMethods.S,
        PayMethods.T,
        PayMethods.U,
        PayMethods.V,
        PayMethods.W,
        PayMethods.G,
        PayMethods.X,
        PayMethods.Y,
        PayMethods.Z,
        PayMethods.aa,
        PayMethods.ab,
        PayMethods.ad,
        PayMethods.ae,
        PayMethods.af,
        PayMethods.y,
        PayMethods.r,
        PayMethods.ah,
        PayMethods.H,
        PayMethods.P,
        PayMethods.ai,
        PayMethods.aj,
        PayMethods.ak,
        PayMethods.al,
        PayMethods.an,
        PayMethods.am,
        PayMethods.ao,
        PayMethods.ap,
        PayMethods.s,
        PayMethods.aq,
        PayMethods.as,
        PayMethods.at,
        PayMethods.au,
        PayMethods.av,
        PayMethods.aw,
        PayMethods.ay,
        PayMethods.ax,
        PayMethods.ac,
        PayMethods.az,
        PayMethods.aA,
        PayMethods.aB,
        PayMethods.aC,
        PayMethods.aD,
        PayMethods.aE,
        PayMethods.aF,
        PayMethods.aG,
        PayMethods.aH,
        PayMethods.aI,
        PayMethods.aJ,
        PayMethods.aK,
        PayMethods.ar,
        PayMethods.aL,
        PayMethods.aM,
        PayMethods.ag,
        PayMethods.aN,
        PayMethods.aQ,
        PayMethods.aR,
        PayMethods.aS};
  }

  @Override
  protected final boolean supportsStartService() {
    return true;
  }
}
