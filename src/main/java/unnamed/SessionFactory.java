/*
 * Adapter over one untyped target whose methods each cast it to a different type, so each method
 * works only for targets of that type. a() and createSession expect the application, release a
 * NotifierState, isRegistered a TokenCache and isFeatureEnabled a FeatureHost. createSession
 * gathers its dependencies from the component that the target exposes.
 */
package unnamed;

import android.content.Context;
import android.os.Parcel;

import java.util.concurrent.ConcurrentMap;

public final class SessionFactory implements sdl {
    /**
     * Cast on every method call, so a target of the wrong type fails with ClassCastException there
     * and not at construction.
     */
    public final Object target;

    public SessionFactory(Object target) {
        this.target = target;
    }

    /**
     * Builds the application's component, with the wrapped application as its context module. The
     * application's component holder asks for it once, on first use.
     */
    @Override
    public final Object a() {
        return new NotificationsComponent(new ModuleHolder(target));
    }

    /**
     * Pulls each session dependency from the target's component; the context provider is read
     * twice, once wrapped in a ContextHolder and once passed as is, and optOut fills two
     * arguments.
     */
    public final SessionImpl createSession(int startType) {
        NotificationsComponent daggerComponent = ((ComponentAccessor) target).component;
        Object shared = SessionImpl.SHARED;
        DeviceHeuristics heuristics = (DeviceHeuristics) daggerComponent.deviceHeuristicsProvider.a();
        Context context = (Context) daggerComponent.contextProvider.a();
        context.getClass();
        ContextHolder contextHolder = new ContextHolder(context);
        VerdictOptOut optOut = VerdictOptOut.INSTANCE;
        Preconditions4 executor = (Preconditions4) daggerComponent.executorProvider.a();
        NetworkPolicy networkPolicy = daggerComponent.networkPolicy();
        qzz timeSource = daggerComponent.clockProvider;
        Context appContext = (Context) daggerComponent.contextProvider.a();
        SharedPrefBackend sharedPrefBackend = (SharedPrefBackend) daggerComponent.sharedPrefBackendProvider.a();
        return new SessionImpl(heuristics, contextHolder, optOut, optOut, executor, startType, networkPolicy, timeSource, appContext, sharedPrefBackend);
    }

    /**
     * Under the state's lock, the check requires refCount above zero before the decrement, so a
     * release at zero fails the check; for example 1 becomes 0 and update then runs.
     */
    public final void release() {
        NotifierState notifierState = (NotifierState) target;
        synchronized (notifierState.lock) {
            boolean positive = notifierState.refCount > 0;
            int count = notifierState.refCount;
            Preconditions2.checkState(positive, "Refcount went negative!", count);
            notifierState.refCount--;
            notifierState.update();
        }
    }
    
    /**
     * Returns false when the cache holds no entry under requestName.
     */
    public final boolean isRegistered(String requestName, String requestVersion) {
        TokenCache cache = (TokenCache) target;
        ConcurrentMap arrayList = (ConcurrentMap) cache.entries;
        RegisteredRequest o = (RegisteredRequest) arrayList.get(requestName);
        return o != null && requestVersion.equals("");
    }

    /**
     * Reads flag 3 from the target's flag set.
     */
    public final boolean isFeatureEnabled() {
        return ((FeatureHost) target).flags().isEnabled(3);
    }
    
    /**
     * Writes the wrapped target and then a fixed platform tag string into the parcel obtained from
     * on, and hands the parcel back to on with code 12.
     */
    public final void sendMapsPlatformTag(hmb on) {
        hbr wrapper = new hbr(target);
        Parcel parcel = on.a();
        fyl.e(parcel, wrapper);
        parcel.writeString("gmp_flutter_googlemapsflutter_android");
        on.c(12, parcel);
    }

    /**
     * Same as the one-argument constructor; marker is ignored, and BaseApplication passes null for
     * it.
     */
    public SessionFactory(Object target, byte[] marker) {
        this.target = target;
    }
}
