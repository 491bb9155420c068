/*
 * Receives incoming binder callbacks for account, location, settings and map events, and routes
 * each one to a local object. Each constructor passes an interface descriptor to InterfaceStub and
 * stores a kind number plus the object to notify. dispatchTransact later switches on that kind,
 * checks the transaction code and reads the parcel in wire order. It then hands the values either
 * to a static helper that completes an AsyncRunner or to a listener method. Callers such as
 * ServiceCall write these stubs into request parcels so the remote side can call back through
 * them.
 */
package unnamed;

import android.accounts.Account;
import android.graphics.Bitmap;
import android.location.Location;
import android.os.Bundle;
import android.os.IBinder;
import android.os.IInterface;
import android.os.Parcel;

import com.google.android.gms.common.api.Status;
import com.google.android.gms.maps.model.LatLng;

import io.flutter.plugins.googlemaps.GoogleMapController;
import io.flutter.plugins.googlemaps.GoogleMapController$$ExternalSyntheticLambda2;
import io.flutter.plugins.googlemaps.GoogleMapController$2;

import java.util.ArrayList;

/**
 * The kind given to a constructor must select a dispatch branch whose cast fits the target. For
 * example, ServiceCall builds new CallbackStub(runner, 5, (boolean[]) null): that overload sets
 * the settings-callbacks descriptor, and branch 5 reads a SettingsResult and casts target to
 * AsyncRunner. A mismatched pair is not caught at construction; it fails with a ClassCastException
 * at the first callback.
 */
public final class CallbackStub extends InterfaceStub implements IInterface {
    /**
     * Selects the switch branch in dispatchTransact and never changes after construction.
     */
    private final int kind;
    /**
     * Typed as Object because the constructors accept AsyncRunner, GoogleMapController and several
     * listener types; each dispatch branch casts it back to the one type it expects.
     */
    final Object target;

    /**
     * Callers pick this overload, and with it the token-details descriptor, by the array type
     * alone, passing a typed null; the array itself is not stored.
     */
    public CallbackStub(unnamed.AsyncRunner runner, int i, char[] chars) {
        super("com.google.android.gms.auth.account.data.IGetTokenWithDetailsCallback");
        this.kind = i;
        this.target = runner;
    }

    /**
     * Selected with a (boolean[]) null argument, as ServiceCall does together with kind 5.
     */
    public CallbackStub(unnamed.AsyncRunner runner, int i, boolean[] flags) {
        super("com.google.android.gms.location.internal.ISettingsCallbacks");
        this.kind = i;
        this.target = runner;
    }

    /**
     * The location-status overload, selected by an int[] argument; like the other AsyncRunner
     * overloads it needs a kind whose branch casts target to AsyncRunner.
     */
    public CallbackStub(unnamed.AsyncRunner runner, int i, int[] ints) {
        super("com.google.android.gms.location.internal.ILocationStatusCallback");
        this.kind = i;
        this.target = runner;
    }

    /**
     * ServiceCall builds this overload with kind 0, whose branch reads a Status followed by an
     * Account list.
     */
    public CallbackStub(unnamed.AsyncRunner runner, int i) {
        super("com.google.android.gms.auth.account.data.IGetAccountsCallback");
        this.kind = i;
        this.target = runner;
    }

    /**
     * ServiceCall passes (byte[]) null with kind 1, whose branch reads a Status and then a Bundle.
     */
    public CallbackStub(unnamed.AsyncRunner runner, int i, byte[] bytes) {
        super("com.google.android.gms.auth.account.data.IBundleCallback");
        this.kind = i;
        this.target = runner;
    }

    public CallbackStub(unnamed.AsyncRunner runner, int i, float[] floats) {
        super("com.google.android.gms.mdisync.internal.IMdiSyncCallbacks");
        this.kind = i;
        this.target = runner;
    }

    /**
     * Only branch 14 casts target to GoogleMapController, so this overload needs kind 14.
     */
    public CallbackStub(GoogleMapController googleMapController, int i) {
        super("com.google.android.gms.maps.internal.IOnMapReadyCallback");
        this.kind = i;
        this.target = googleMapController;
    }

    /**
     * Only branch 13 casts target to OnMapLongClickListener, so this overload needs kind 13.
     */
    public CallbackStub(unnamed.OnMapLongClickListener onMapLongClickListener, int i) {
        super("com.google.android.gms.maps.internal.IOnMapLongClickListener");
        this.kind = i;
        this.target = onMapLongClickListener;
    }

    /**
     * Only branch 11 casts target to OnMapClickListener, so this overload needs kind 11.
     */
    public CallbackStub(unnamed.OnMapClickListener onMapClickListener, int i) {
        super("com.google.android.gms.maps.internal.IOnMapClickListener");
        this.kind = i;
        this.target = onMapClickListener;
    }

    /**
     * Only branch 6 casts target to OnCameraIdleListener, so this overload needs kind 6.
     */
    public CallbackStub(unnamed.OnCameraIdleListener onCameraIdleListener, int i) {
        super("com.google.android.gms.maps.internal.IOnCameraIdleListener");
        this.kind = i;
        this.target = onCameraIdleListener;
    }

    /**
     * Only branch 7 casts target to OnCameraMoveListener, so this overload needs kind 7.
     */
    public CallbackStub(unnamed.OnCameraMoveListener onCameraMoveListener, int i) {
        super("com.google.android.gms.maps.internal.IOnCameraMoveListener");
        this.kind = i;
        this.target = onCameraMoveListener;
    }

    /**
     * Only branch 8 casts target to OnCameraMoveStartedListener, so this overload needs kind 8.
     */
    public CallbackStub(unnamed.OnCameraMoveStartedListener onCameraMoveStartedListener, int i) {
        super("com.google.android.gms.maps.internal.IOnCameraMoveStartedListener");
        this.kind = i;
        this.target = onCameraMoveStartedListener;
    }

    /**
     * Only branch 19 casts target to GoogleMapController$2, so this overload needs kind 19.
     */
    public CallbackStub(GoogleMapController$2 snapshotCallback, int i) {
        super("com.google.android.gms.maps.internal.ISnapshotReadyCallback");
        this.kind = i;
        this.target = snapshotCallback;
    }

    /**
     * Only branch 18 casts target to OnPolylineClickListener, so this overload needs kind 18.
     */
    public CallbackStub(unnamed.OnPolylineClickListener onPolylineClickListener, int i) {
        super("com.google.android.gms.maps.internal.IOnPolylineClickListener");
        this.kind = i;
        this.target = onPolylineClickListener;
    }

    /**
     * Only branch 17 casts target to OnPolygonClickListener, so this overload needs kind 17.
     */
    public CallbackStub(unnamed.OnPolygonClickListener onPolygonClickListener, int i) {
        super("com.google.android.gms.maps.internal.IOnPolygonClickListener");
        this.kind = i;
        this.target = onPolygonClickListener;
    }

    /**
     * Only branch 9 casts target to OnCircleClickListener, so this overload needs kind 9.
     */
    public CallbackStub(unnamed.OnCircleClickListener onCircleClickListener, int i) {
        super("com.google.android.gms.maps.internal.IOnCircleClickListener");
        this.kind = i;
        this.target = onCircleClickListener;
    }

    /**
     * Only branch 12 casts target to this lambda type, so this overload needs kind 12.
     */
    public CallbackStub(GoogleMapController$$ExternalSyntheticLambda2 mapLoadedCallback, int i) {
        super("com.google.android.gms.maps.internal.IOnMapLoadedCallback");
        this.kind = i;
        this.target = mapLoadedCallback;
    }

    /**
     * Only branch 10 casts target to OnInfoWindowClickListener, so this overload needs kind 10.
     */
    public CallbackStub(unnamed.OnInfoWindowClickListener onInfoWindowClickListener, int i) {
        super("com.google.android.gms.maps.internal.IOnInfoWindowClickListener");
        this.kind = i;
        this.target = onInfoWindowClickListener;
    }

    /**
     * Only branch 16 casts target to OnMarkerDragListener, so this overload needs kind 16.
     */
    public CallbackStub(unnamed.OnMarkerDragListener onMarkerDragListener, int i) {
        super("com.google.android.gms.maps.internal.IOnMarkerDragListener");
        this.kind = i;
        this.target = onMarkerDragListener;
    }

    /**
     * Only branch 15 casts target to OnMarkerClickListener, so this overload needs kind 15.
     */
    public CallbackStub(unnamed.OnMarkerClickListener onMarkerClickListener, int i) {
        super("com.google.android.gms.maps.internal.IOnMarkerClickListener");
        this.kind = i;
        this.target = onMarkerClickListener;
    }

    /**
     * The AsyncRunner branches are kinds 0 to 5 and the default branch, so this overload needs one
     * of those kinds.
     */
    public CallbackStub(unnamed.AsyncRunner runner, int i, short[] shorts) {
        super("com.google.android.gms.auth.api.phone.internal.ISmsRetrieverResultCallback");
        this.kind = i;
        this.target = runner;
    }

    /**
     * Handles one incoming transaction: i is the transaction code, parcel holds the arguments the
     * remote side wrote, and reply receives the answer. It returns true once the call has reached
     * target. It returns false for any code that the current kind does not accept, leaving that
     * code unhandled rather than misread. Values must be read in the order the remote side wrote
     * them, because Parcel reads are positional.
     */
    @Override
    protected final boolean dispatchTransact(int i, Parcel parcel, Parcel reply) {
        int currentKind = this.kind;
        boolean handled = false;
        // These locals are shared by several branches. Each one stays null unless its branch
        // assigns it, which is how a null binder ends up as a wrapper around null.
        ObjectWrapper objectWrapper = null;
        PolylineDelegate polylineDelegate = null;
        Object value = null;
        PolygonDelegate polygonDelegate = null;
        MapDelegate mapDelegate = null;
        CircleDelegate circleDelegate = null;
        MarkerDelegate markerDelegate = null;
        switch (currentKind) {
            // Code 2 carries a Status followed by a typed Account list, and both go with target to
            // AccountsClientImpl.handleResult.
            case 0:
                if (i != 2) {
                    return false;
                }
                Status accountsStatus = (Status) unnamed.ParcelHelper.readTypedObject(parcel, Status.CREATOR);
                ArrayList<Account> accounts = parcel.createTypedArrayList(Account.CREATOR);
                // Each branch makes every read for its code before calling enforceNoDataAvail, so
                // new fields must be read ahead of this call and in wire order.
                unnamed.ParcelHelper.enforceNoDataAvail(parcel);
                unnamed.AccountsClientImpl.handleResult(accountsStatus, accounts, (unnamed.AsyncRunner) this.target);
                return true;
            // Cases 1 and 2 read the same layout, a Status then a Bundle, and call the same
            // handleResult overload; they differ only in which constructor created the stub.
            case 1:
                if (i != 2) {
                    return false;
                }
                Status bundleStatus = (Status) unnamed.ParcelHelper.readTypedObject(parcel, Status.CREATOR);
                Bundle resultBundle = (Bundle) unnamed.ParcelHelper.readTypedObject(parcel, Bundle.CREATOR);
                unnamed.ParcelHelper.enforceNoDataAvail(parcel);
                unnamed.AccountsClientImpl.handleResult(bundleStatus, resultBundle, (unnamed.AsyncRunner) this.target);
                return true;
            case 2:
                if (i != 2) {
                    return false;
                }
                Status tokenStatus = (Status) unnamed.ParcelHelper.readTypedObject(parcel, Status.CREATOR);
                Bundle bundle = (Bundle) unnamed.ParcelHelper.readTypedObject(parcel, Bundle.CREATOR);
                unnamed.ParcelHelper.enforceNoDataAvail(parcel);
                unnamed.AccountsClientImpl.handleResult(tokenStatus, bundle, (unnamed.AsyncRunner) this.target);
                return true;
            // Code 1 carries only a Status, which is forwarded to deliverStatus with no result
            // value.
            case 3:
                if (i != 1) {
                    return false;
                }
                Status deliveredStatus = (Status) unnamed.ParcelHelper.readTypedObject(parcel, Status.CREATOR);
                unnamed.ParcelHelper.enforceNoDataAvail(parcel);
                unnamed.ParcelWriter.deliverStatus(deliveredStatus, (unnamed.AsyncRunner) this.target);
                return true;
            // Code 1 carries a Status followed by a Location, and both go to deliverResult
            // together with the runner.
            case 4:
                if (i != 1) {
                    return false;
                }
                Status locationStatus = (Status) unnamed.ParcelHelper.readTypedObject(parcel, Status.CREATOR);
                Location location = (Location) unnamed.ParcelHelper.readTypedObject(parcel, Location.CREATOR);
                unnamed.ParcelHelper.enforceNoDataAvail(parcel);
                unnamed.ParcelWriter.deliverResult(locationStatus, location, (unnamed.AsyncRunner) this.target);
                return true;
            // The SettingsResult supplies its own status field as the status argument and is also
            // wrapped whole in a SettingsResponse as the result; its status field is read
            // directly, so it must be non-null.
            case 5:
                if (i != 1) {
                    return false;
                }
                unnamed.SettingsResult settingsResult = (unnamed.SettingsResult) unnamed.ParcelHelper.readTypedObject(parcel, unnamed.SettingsResult.CREATOR);
                unnamed.ParcelHelper.enforceNoDataAvail(parcel);
                unnamed.ParcelWriter.deliverResult(settingsResult.status, new unnamed.SettingsResponse(settingsResult), (unnamed.AsyncRunner) this.target);
                return true;
            // From here on, the map branches write writeNoException to reply after the listener
            // returns; the account and location branches above never write to reply.
            case 6:
                if (i == 1) {
                    ((unnamed.OnCameraIdleListener) this.target).onCameraIdle();
                    reply.writeNoException();
                    return true;
                }
                return false;
            case 7:
                if (i == 1) {
                    ((unnamed.OnCameraMoveListener) this.target).onCameraMove();
                    reply.writeNoException();
                    return true;
                }
                return false;
            case 8:
                if (i != 1) {
                    return false;
                }
                // The single int is passed unchanged to onCameraMoveStarted.
                int readInt = parcel.readInt();
                unnamed.ParcelHelper.enforceNoDataAvail(parcel);
                ((unnamed.OnCameraMoveStartedListener) this.target).onCameraMoveStarted(readInt);
                reply.writeNoException();
                return true;
            case 9:
                if (i == 1) {
                    // queryLocalInterface returns the in-process object when this binder
                    // implements the circle descriptor locally; otherwise the binder is wrapped in
                    // a new CircleDelegate. A null binder leaves circleDelegate null, and the
                    // listener still receives a CircleWrapper around null.
                    IBinder circleBinder = parcel.readStrongBinder();
                    if (circleBinder != null) {
                        IInterface circleInterface = circleBinder.queryLocalInterface("com.google.android.gms.maps.model.internal.ICircleDelegate");
                        if (circleInterface instanceof CircleDelegate) {
                            circleDelegate = (CircleDelegate) circleInterface;
                        } else {
                            circleDelegate = new CircleDelegate(circleBinder);
                        }
                    }
                    unnamed.ParcelHelper.enforceNoDataAvail(parcel);
                    ((unnamed.OnCircleClickListener) this.target).onCircleClick(new unnamed.CircleWrapper(circleDelegate));
                    reply.writeNoException();
                    handled = true;
                }
                return handled;
            case 10:
                if (i == 1) {
                    // The marker binder is resolved the same way as in the circle branch, but with
                    // the marker descriptor.
                    IBinder infoWindowBinder = parcel.readStrongBinder();
                    if (infoWindowBinder != null) {
                        IInterface infoWindowInterface = infoWindowBinder.queryLocalInterface("com.google.android.gms.maps.model.internal.IMarkerDelegate");
                        if (infoWindowInterface instanceof MarkerDelegate) {
                            markerDelegate = (MarkerDelegate) infoWindowInterface;
                        } else {
                            markerDelegate = new MarkerDelegate(infoWindowBinder);
                        }
                    }
                    unnamed.ParcelHelper.enforceNoDataAvail(parcel);
                    ((unnamed.OnInfoWindowClickListener) this.target).onInfoWindowClick(new unnamed.MarkerWrapper(markerDelegate));
                    reply.writeNoException();
                    handled = true;
                }
                return handled;
            case 11:
                if (i != 1) {
                    return false;
                }
                // The LatLng is built with LatLng.CREATOR and passed straight to onMapClick.
                LatLng latLng = (LatLng) unnamed.ParcelHelper.readTypedObject(parcel, LatLng.CREATOR);
                unnamed.ParcelHelper.enforceNoDataAvail(parcel);
                ((unnamed.OnMapClickListener) this.target).onMapClick(latLng);
                reply.writeNoException();
                return true;
            case 12:
                if (i == 1) {
                    ((GoogleMapController$$ExternalSyntheticLambda2) this.target).onMapLoaded();
                    reply.writeNoException();
                    return true;
                }
                return false;
            case 13:
                if (i != 1) {
                    return false;
                }
                LatLng longClickLatLng = (LatLng) unnamed.ParcelHelper.readTypedObject(parcel, LatLng.CREATOR);
                unnamed.ParcelHelper.enforceNoDataAvail(parcel);
                ((unnamed.OnMapLongClickListener) this.target).onMapLongClick(longClickLatLng);
                reply.writeNoException();
                return true;
            case 14:
                if (i == 1) {
                    // The map binder is resolved like the model objects, and GoogleMapController
                    // receives a MapWrapper; a null binder yields a MapWrapper around null.
                    IBinder mapBinder = parcel.readStrongBinder();
                    if (mapBinder != null) {
                        IInterface mapInterface = mapBinder.queryLocalInterface("com.google.android.gms.maps.internal.IGoogleMapDelegate");
                        if (mapInterface instanceof MapDelegate) {
                            mapDelegate = (MapDelegate) mapInterface;
                        } else {
                            mapDelegate = new MapDelegate(mapBinder);
                        }
                    }
                    unnamed.ParcelHelper.enforceNoDataAvail(parcel);
                    ((GoogleMapController) this.target).onMapReady(new unnamed.MapWrapper(mapDelegate));
                    reply.writeNoException();
                    handled = true;
                }
                return handled;
            case 15:
                if (i == 1) {
                    IBinder markerClickBinder = parcel.readStrongBinder();
                    if (markerClickBinder == null) {
                        markerDelegate = null;
                    } else {
                        IInterface markerClickInterface = markerClickBinder.queryLocalInterface("com.google.android.gms.maps.model.internal.IMarkerDelegate");
                        if (markerClickInterface instanceof MarkerDelegate) {
                            markerDelegate = (MarkerDelegate) markerClickInterface;
                        } else {
                            markerDelegate = new MarkerDelegate(markerClickBinder);
                        }
                    }
                    unnamed.ParcelHelper.enforceNoDataAvail(parcel);
                    // The listener's boolean goes back after the exception header: true is written
                    // as int 1 and false as 0, so the reply holds the header first and then the
                    // flag.
                    boolean onMarkerClick = ((unnamed.OnMarkerClickListener) this.target).onMarkerClick(new unnamed.MarkerWrapper(markerDelegate));
                    reply.writeNoException();
                    reply.writeInt(onMarkerClick ? 1 : 0);
                    return true;
                }
                return false;
            case 16:
                // One listener handles three codes: 1 is drag start, 2 is drag and 3 is drag end.
                // Each code resolves its own marker binder, and any other code returns false
                // before anything is written to reply.
                if (i == 1) {
                    IBinder dragStartBinder = parcel.readStrongBinder();
                    if (dragStartBinder == null) {
                        markerDelegate = null;
                    } else {
                        IInterface dragStartInterface = dragStartBinder.queryLocalInterface("com.google.android.gms.maps.model.internal.IMarkerDelegate");
                        if (dragStartInterface instanceof MarkerDelegate) {
                            markerDelegate = (MarkerDelegate) dragStartInterface;
                        } else {
                            markerDelegate = new MarkerDelegate(dragStartBinder);
                        }
                    }
                    unnamed.ParcelHelper.enforceNoDataAvail(parcel);
                    ((unnamed.OnMarkerDragListener) this.target).onMarkerDragStart(new unnamed.MarkerWrapper(markerDelegate));
                } else if (i == 2) {
                    IBinder dragBinder = parcel.readStrongBinder();
                    if (dragBinder == null) {
                        markerDelegate = null;
                    } else {
                        IInterface dragInterface = dragBinder.queryLocalInterface("com.google.android.gms.maps.model.internal.IMarkerDelegate");
                        if (dragInterface instanceof MarkerDelegate) {
                            markerDelegate = (MarkerDelegate) dragInterface;
                        } else {
                            markerDelegate = new MarkerDelegate(dragBinder);
                        }
                    }
                    unnamed.ParcelHelper.enforceNoDataAvail(parcel);
                    ((unnamed.OnMarkerDragListener) this.target).onMarkerDrag(new unnamed.MarkerWrapper(markerDelegate));
                } else if (i != 3) {
                    return false;
                } else {
                    IBinder dragEndBinder = parcel.readStrongBinder();
                    if (dragEndBinder == null) {
                        markerDelegate = null;
                    } else {
                        IInterface dragEndInterface = dragEndBinder.queryLocalInterface("com.google.android.gms.maps.model.internal.IMarkerDelegate");
                        if (dragEndInterface instanceof MarkerDelegate) {
                            markerDelegate = (MarkerDelegate) dragEndInterface;
                        } else {
                            markerDelegate = new MarkerDelegate(dragEndBinder);
                        }
                    }
                    unnamed.ParcelHelper.enforceNoDataAvail(parcel);
                    ((unnamed.OnMarkerDragListener) this.target).onMarkerDragEnd(new unnamed.MarkerWrapper(markerDelegate));
                }
                // All three drag codes reach this point, so the exception header is written once,
                // after whichever listener ran.
                reply.writeNoException();
                return true;
            case 17:
                if (i != 1) {
                    return false;
                }
                IBinder polygonBinder = parcel.readStrongBinder();
                if (polygonBinder == null) {
                    polygonDelegate = null;
                } else {
                    IInterface polygonInterface = polygonBinder.queryLocalInterface("com.google.android.gms.maps.model.internal.IPolygonDelegate");
                    if (polygonInterface instanceof PolygonDelegate) {
                        polygonDelegate = (PolygonDelegate) polygonInterface;
                    } else {
                        polygonDelegate = new PolygonDelegate(polygonBinder);
                    }
                }
                unnamed.ParcelHelper.enforceNoDataAvail(parcel);
                ((unnamed.OnPolygonClickListener) this.target).onPolygonClick(new unnamed.PolygonWrapper(polygonDelegate));
                reply.writeNoException();
                return true;
            case 18:
                if (i != 1) {
                    return false;
                }
                IBinder polylineBinder = parcel.readStrongBinder();
                if (polylineBinder == null) {
                    polylineDelegate = null;
                } else {
                    IInterface polylineInterface = polylineBinder.queryLocalInterface("com.google.android.gms.maps.model.internal.IPolylineDelegate");
                    if (polylineInterface instanceof PolylineDelegate) {
                        polylineDelegate = (PolylineDelegate) polylineInterface;
                    } else {
                        polylineDelegate = new PolylineDelegate(polylineBinder);
                    }
                }
                unnamed.ParcelHelper.enforceNoDataAvail(parcel);
                ((unnamed.OnPolylineClickListener) this.target).onPolylineClick(new unnamed.PolylineWrapper(polylineDelegate));
                reply.writeNoException();
                return true;
            case 19:
                // Code 1 carries the Bitmap as a typed parcelable.
                if (i == 1) {
                    Bitmap bitmap = (Bitmap) unnamed.ParcelHelper.readTypedObject(parcel, Bitmap.CREATOR);
                    unnamed.ParcelHelper.enforceNoDataAvail(parcel);
                    ((GoogleMapController$2) this.target).onSnapshotReady(bitmap);
                } else if (i == 2) {
                    // Code 2 carries an IObjectWrapper binder instead; the object unwrapped from
                    // it is cast to Bitmap, which throws ClassCastException if it holds anything
                    // else.
                    IBinder snapshotBinder = parcel.readStrongBinder();
                    if (snapshotBinder == null) {
                        objectWrapper = null;
                    } else {
                        IInterface snapshotInterface = snapshotBinder.queryLocalInterface("com.google.android.gms.dynamic.IObjectWrapper");
                        if (snapshotInterface instanceof ObjectWrapper) {
                            objectWrapper = (ObjectWrapper) snapshotInterface;
                        } else {
                            objectWrapper = new ObjectWrapperProxy(snapshotBinder);
                        }
                    }
                    unnamed.ParcelHelper.enforceNoDataAvail(parcel);
                    ((GoogleMapController$2) this.target).onSnapshotReady((Bitmap) unnamed.ObjectWrapperHelper.unwrap(objectWrapper));
                } else {
                    return false;
                }
                reply.writeNoException();
                return true;
            // Every kind outside 0 to 19 lands here, so such a stub expects code 1 carrying a
            // Status followed by a ResultData.
            default:
                if (i != 1) {
                    return false;
                }
                Status status = (Status) unnamed.ParcelHelper.readTypedObject(parcel, Status.CREATOR);
                ResultData resultData = (ResultData) unnamed.ParcelHelper.readTypedObject(parcel, ResultData.CREATOR);
                unnamed.ParcelHelper.enforceNoDataAvail(parcel);
                unnamed.AsyncRunner asyncRunner = (unnamed.AsyncRunner) this.target;
                // The result value is forwarded only when status.e() returns true. Otherwise
                // deliverResultData receives null alongside the status, and resultData is never
                // dereferenced.
                if (status.e()) {
                    value = resultData.value;
                }
                unnamed.ParcelWriter.deliverResultData(status, value, asyncRunner);
                return true;
        }
    }
}
