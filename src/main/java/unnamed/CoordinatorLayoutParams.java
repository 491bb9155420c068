/*
 * Layout params for CoordinatorLayout children, holding keyline, gravity, anchor, dodge and inset
 * settings, per-axis blocked flags and the child's behavior. The attribute-set constructor reads
 * these from styled attributes and can build a behavior from a class name through reflection,
 * caching its constructor by name in a map held by CoordinatorLayout. Every other constructor sets
 * only the same defaults. Behavior changes go through setBehavior, which pairs the detach and
 * attach callbacks.
 */
package unnamed;

import android.content.Context;
import android.content.res.TypedArray;
import android.graphics.Rect;
import android.text.TextUtils;
import android.util.AttributeSet;
import android.view.View;
import android.view.ViewGroup;

import androidx.coordinatorlayout.widget.CoordinatorLayout;

import java.lang.reflect.Constructor;
import java.util.HashMap;
import java.util.Map;

public final class CoordinatorLayoutParams extends ViewGroup.MarginLayoutParams {
    public int anchorGravity;
    public int anchorId;
    public View anchorView;
    public CoordinatorBehavior behavior;
    public boolean behaviorSet;
    public boolean blockedHorizontal;
    private boolean blockedVertical;
    public boolean changedAfterLayout;
    public View dodgeView;
    public int dodgeGravity;
    public int gravity;
    public boolean didBlockInteraction;
    public int resId;
    public final Rect insetsRect;
    public int insetAnchor;
    public int insetEdge;
    public int keyline;

    public CoordinatorLayoutParams(Context context, AttributeSet attributeSet) {
        super(context, attributeSet);
        this.behaviorSet = false;
        this.keyline = 0;
        this.gravity = 0;
        // resId and anchorId default to -1, and the attribute reads below fall back to the same
        // defaults when an attribute is absent.
        this.resId = -1;
        this.anchorId = -1;
        this.anchorGravity = 0;
        this.dodgeGravity = 0;
        this.insetsRect = new Rect();
        TypedArray obtainStyledAttributes = context.obtainStyledAttributes(attributeSet, StyleableIds.styleableIdsBehavior);
        // Values are read by index into styleableIdsBehavior, so these indices must follow that
        // array's order.
        this.keyline = obtainStyledAttributes.getInteger(0, 0);
        this.resId = obtainStyledAttributes.getResourceId(1, -1);
        this.gravity = obtainStyledAttributes.getInteger(2, 0);
        this.anchorId = obtainStyledAttributes.getInteger(6, -1);
        this.anchorGravity = obtainStyledAttributes.getInt(5, 0);
        this.dodgeGravity = obtainStyledAttributes.getInt(4, 0);
        // behaviorSet becomes true whenever attribute 3 is present, even when its string is empty
        // and no behavior is created.
        this.behaviorSet = obtainStyledAttributes.hasValue(3);
        if (this.behaviorSet) {
            String string = obtainStyledAttributes.getString(3);
            CoordinatorBehavior coordinatorBehavior;
            if (TextUtils.isEmpty(string)) {
                coordinatorBehavior = null;
            } else {
                // Resolve relative behavior class names against the app or default package.
                if (string.startsWith(".")) {
                    // A leading dot joins the name to the app package, so ".Foo" in package a.b
                    // becomes "a.b.Foo"; a name without a dot gets CoordinatorLayout.a and a dot
                    // prefixed when that string is non-empty.
                    string = String.valueOf(context.getPackageName()).concat(String.valueOf(string));
                } else if (string.indexOf('.') < 0 && !TextUtils.isEmpty(CoordinatorLayout.a)) {
                    string = CoordinatorLayout.a + "." + string;
                }
                try {
                    // The cache map is created on first use and stored back, so later params reuse
                    // constructors looked up for the same resolved name.
                    Map map = (Map) CoordinatorLayout.c.get();
                    if (map == null) {
                        map = new HashMap<>();
                        CoordinatorLayout.c.set(map);
                    }
                    Constructor constructor = (Constructor) map.get(string);
                    if (constructor == null) {
                        // The class is loaded through the context's class loader without
                        // initializing it, and the constructor is looked up with the parameter
                        // types in CoordinatorLayout.b.
                        constructor = Class.forName(string, false, context.getClassLoader()).getConstructor(CoordinatorLayout.b);
                        constructor.setAccessible(true);
                        map.put(string, constructor);
                    }
                    coordinatorBehavior = (CoordinatorBehavior) constructor.newInstance(context, attributeSet);
                } catch (Exception e) {
                    // Any failure, from a missing class to an exception thrown by the constructor,
                    // is wrapped with the resolved name.
                    throw new RuntimeException("Could not inflate Behavior subclass ".concat(String.valueOf(string)), e);
                }
            }
            this.behavior = coordinatorBehavior;
        }
        // The typed array is recycled before the attach callback runs, so a behavior sees fully
        // set params.
        obtainStyledAttributes.recycle();
        CoordinatorBehavior coordinatorBehavior2 = this.behavior;
        if (coordinatorBehavior2 != null) {
            coordinatorBehavior2.onAttachedToLayoutParams(this);
        }
    }

    public CoordinatorLayoutParams() {
        // -2 is ViewGroup.LayoutParams.WRAP_CONTENT for both width and height.
        super(-2, -2);
        this.behaviorSet = false;
        this.keyline = 0;
        this.gravity = 0;
        this.resId = -1;
        this.anchorId = -1;
        this.anchorGravity = 0;
        this.dodgeGravity = 0;
        this.insetsRect = new Rect();
    }

    public CoordinatorLayoutParams(ViewGroup.LayoutParams layoutParams) {
        super(layoutParams);
        this.behaviorSet = false;
        this.keyline = 0;
        this.gravity = 0;
        this.resId = -1;
        this.anchorId = -1;
        this.anchorGravity = 0;
        this.dodgeGravity = 0;
        this.insetsRect = new Rect();
    }

    public CoordinatorLayoutParams(ViewGroup.MarginLayoutParams marginLayoutParams) {
        super(marginLayoutParams);
        this.behaviorSet = false;
        this.keyline = 0;
        this.gravity = 0;
        this.resId = -1;
        this.anchorId = -1;
        this.anchorGravity = 0;
        this.dodgeGravity = 0;
        this.insetsRect = new Rect();
    }

    /**
     * Copies only the size and margins through the superclass; anchor, gravity and behavior fields
     * start at the same defaults as the other constructors.
     */
    public CoordinatorLayoutParams(CoordinatorLayoutParams coordinatorLayoutParams) {
        super((ViewGroup.MarginLayoutParams) coordinatorLayoutParams);
        this.behaviorSet = false;
        this.keyline = 0;
        this.gravity = 0;
        this.resId = -1;
        this.anchorId = -1;
        this.anchorGravity = 0;
        this.dodgeGravity = 0;
        this.insetsRect = new Rect();
    }

    /**
     * Axis 0 stands for horizontal; every other value sets the vertical flag, and isBlocked reads
     * them the same way.
     */
    public final void setBlocked(int i, boolean z) {
        if (i == 0) {
            this.blockedHorizontal = z;
        } else {
            this.blockedVertical = z;
        }
    }

    public final boolean isBlocked(int i) {
        if (i == 0) {
            return this.blockedHorizontal;
        }
        return this.blockedVertical;
    }

    public final void clearChangedAfterLayout() {
        this.changedAfterLayout = false;
    }

    /**
     * Passing the current behavior does nothing; otherwise the old one is detached before the new
     * one is attached, and behaviorSet becomes true even for null.
     */
    public final void setBehavior(CoordinatorBehavior coordinatorBehavior) {
        CoordinatorBehavior coordinatorBehavior2 = this.behavior;
        if (coordinatorBehavior2 != coordinatorBehavior) {
            if (coordinatorBehavior2 != null) {
                coordinatorBehavior2.onDetachedFromLayoutParams();
            }
            this.behavior = coordinatorBehavior;
            this.behaviorSet = true;
            if (coordinatorBehavior != null) {
                coordinatorBehavior.onAttachedToLayoutParams(this);
            }
        }
    }
}
