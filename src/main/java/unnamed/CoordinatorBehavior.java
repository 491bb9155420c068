/*
 * Base class for per-child CoordinatorLayout behaviors, plus static location helpers. Every
 * layout, touch, scroll and insets hook either does nothing, returns false or returns its input,
 * so a subclass overrides only what it needs. The static helpers check a location extra, query
 * app-ops, and request location updates through reflection on LocationManager. The reflective path
 * caches Class and Method objects in static fields on first use and reports failure as false
 * instead of throwing.
 */
package unnamed;

import android.app.AppOpsManager;
import android.content.Context;
import android.graphics.Rect;
import android.location.Location;
import android.location.LocationListener;
import android.location.LocationManager;
import android.location.LocationRequest;
import android.os.Build;
import android.os.Bundle;
import android.os.Looper;
import android.os.Parcelable;
import android.util.AttributeSet;
import android.view.MotionEvent;
import android.view.View;

import androidx.coordinatorlayout.widget.CoordinatorLayout;

import java.lang.reflect.InvocationTargetException;
import java.lang.reflect.Method;

public class CoordinatorBehavior<V extends View> {

    /**
     * Both caches are filled on the first call and reused afterwards, so the reflective lookups
     * run once per process.
     */
    private static Class locationRequestClass;

    private static Method requestLocationUpdatesMethod;

    public void getInsetDodgeRect(CoordinatorLayout coordinatorLayout, View view, Rect rect) {
    }

    public boolean blocksInteraction(View view) {
        return false;
    }

    public boolean onLayoutChild(CoordinatorLayout coordinatorLayout, View view, int i) {
        return false;
    }

    public boolean onRequestChildRectangleOnScreen(View view, Rect rect) {
        return false;
    }

    public WindowInsetsCompat onApplyWindowInsets(CoordinatorLayout coordinatorLayout, View view, WindowInsetsCompat windowInsetsCompat) {
        return windowInsetsCompat;
    }

    public void onAttachedToLayoutParams(CoordinatorLayoutParams coordinatorLayoutParams) {
    }

    public boolean onStartNestedScroll(View view, int i, int i2) {
        return false;
    }

    public CoordinatorBehavior() {
    }

    /**
     * A behavior named in a layout attribute is created by CoordinatorLayoutParams through
     * reflection with the context and attribute set, so subclasses used that way need this pair of
     * arguments.
     */
    public CoordinatorBehavior(Context context, AttributeSet attributeSet) {
    }

    public void onDetachedFromLayoutParams() {
    }

    public void onDetachedFromLayout(CoordinatorLayout coordinatorLayout, View view) {
    }

    public void onDependentViewRemoved(CoordinatorLayout coordinatorLayout, View view, View view2) {
    }

    public void onNestedPreScrollChild(View view, View view2, int i, int[] iArr, int i2) {
    }

    public void onNestedScroll(CoordinatorLayout coordinatorLayout, View view, int i, int i2, int i3, int[] iArr) {
        // Adds the third and fourth arguments into slots 0 and 1, so iArr needs at least two
        // elements: {5, 0} with 3 and -2 becomes {8, -2}.
        iArr[0] = iArr[0] + i2;
        iArr[1] = iArr[1] + i3;
    }

    public void onRestoreInstanceState(View view, Parcelable parcelable) {
    }

    public void onStopNestedScroll(View view, View view2, int i) {
    }

    public Parcelable onSaveInstanceState(View view) {
        // Returns the shared empty saved state rather than null.
        return View.BaseSavedState.EMPTY_STATE;
    }

    public boolean isScrollSupported(View view) {
        return false;
    }

    public boolean onInterceptTouchEvent(CoordinatorLayout coordinatorLayout, View view, MotionEvent motionEvent) {
        return false;
    }

    public boolean onMeasureChild(CoordinatorLayout coordinatorLayout, View view, int i, int i2, int i3) {
        return false;
    }

    public boolean onTouchEvent(CoordinatorLayout coordinatorLayout, View view, MotionEvent motionEvent) {
        return false;
    }

    public static boolean hasExtra(Location location, String str) {
        Bundle extras = location.getExtras();
        // A location with no extras bundle reports false instead of throwing.
        return extras != null && extras.containsKey(str);
    }

    public static int checkOpNoThrowCompat(AppOpsManager appOpsManager, String str, int i, String str2) {
        // A null manager returns 1 without any platform call; otherwise the platform result is
        // returned as is.
        if (appOpsManager == null) {
            return 1;
        }
        return appOpsManager.checkOpNoThrow(str, i, str2);
    }

    /**
     * Returns true only when a LocationRequest was built and the reflective requestLocationUpdates
     * call went through; the listed reflection failures return false.
     */
    public static boolean requestLocationUpdatesCompat(LocationManager locationManager, String str, LocationRequestConfig locationRequestConfig, LocationListenerWrapper locationListenerWrapper, Looper looper) {
        try {
            if (locationRequestClass == null) {
                locationRequestClass = Class.forName("android.location.LocationRequest");
            }
            if (requestLocationUpdatesMethod == null) {
                requestLocationUpdatesMethod = LocationManager.class.getDeclaredMethod("requestLocationUpdates", locationRequestClass, LocationListener.class, Looper.class);
                requestLocationUpdatesMethod.setAccessible(true);
            }
            LocationRequest locationRequest;
            // From API 31 the request comes from LocationRequestCompat.create; earlier levels
            // build it through the hidden createFromDeprecatedProvider factory, then set quality
            // and fastest interval on it.
            if (Build.VERSION.SDK_INT >= 31) {
                locationRequest = LocationRequestCompat.create(locationRequestConfig);
            } else {
                Object created = null;
                try {
                    if (LocationRequestCompat.requestClass == null) {
                        LocationRequestCompat.requestClass = Class.forName("android.location.LocationRequest");
                    }
                    if (LocationRequestCompat.createFromProviderMethod == null) {
                        LocationRequestCompat.createFromProviderMethod = LocationRequestCompat.requestClass.getDeclaredMethod("createFromDeprecatedProvider", String.class, long.class, float.class, boolean.class);
                        LocationRequestCompat.createFromProviderMethod.setAccessible(true);
                    }
                    // Static factory, so the receiver is null; it gets the provider name, the
                    // interval, the minimum distance and false.
                    Object request = LocationRequestCompat.createFromProviderMethod.invoke(null, str, locationRequestConfig.intervalMillis, locationRequestConfig.minUpdateDistanceMeters, false);
                    if (request != null) {
                        if (LocationRequestCompat.setQualityMethod == null) {
                            LocationRequestCompat.setQualityMethod = LocationRequestCompat.requestClass.getDeclaredMethod("setQuality", int.class);
                            LocationRequestCompat.setQualityMethod.setAccessible(true);
                        }
                        LocationRequestCompat.setQualityMethod.invoke(request, locationRequestConfig.quality);
                        if (LocationRequestCompat.setFastestIntervalMethod == null) {
                            LocationRequestCompat.setFastestIntervalMethod = LocationRequestCompat.requestClass.getDeclaredMethod("setFastestInterval", long.class);
                            LocationRequestCompat.setFastestIntervalMethod.setAccessible(true);
                        }
                        LocationRequestCompat.setFastestIntervalMethod.invoke(request, locationRequestConfig.getFastestIntervalMillis());
                        created = request;
                    }
                } catch (NoSuchMethodException | InvocationTargetException | IllegalAccessException | ClassNotFoundException e) {
                    // Hidden API not available; no request is built.
                }
                // created stays null when the factory returns null or any reflective step fails,
                // which leads to false below.
                locationRequest = (LocationRequest) created;
            }
            if (locationRequest != null) {
                // Registers the listener wrapper so its callbacks run on the given looper.
                requestLocationUpdatesMethod.invoke(locationManager, locationRequest, locationListenerWrapper, looper);
                return true;
            }
        } catch (NoSuchMethodException | InvocationTargetException | IllegalAccessException | ClassNotFoundException | UnsupportedOperationException e) {
            // Reflection failed; report that no updates were requested.
        }
        // Reached when no request could be built or one of the caught exceptions was thrown.
        return false;
    }
}
