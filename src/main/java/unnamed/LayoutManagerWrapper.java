package unnamed;

import android.view.View;

/** The layout manager wrapper type. */
public class LayoutManagerWrapper {
    public Object width;
    public Object height;
    public static Object getDecoratedRight(View view) {
        return null;
    }
    public static Object getDecoratedBottom(View view) {
        return null;
    }
    public static Object getDecoratedLeft(View view) {
        return null;
    }
    public static Object getDecoratedTop(View view) {
        return null;
    }
    public Object getPaddingStart() {
        return paddingStart;
    }
    public Object getPaddingTop() {
        return paddingTop;
    }
    public Object getPaddingEnd() {
        return paddingEnd;
    }
    public Object getPaddingBottom() {
        return paddingBottom;
    }
    public Object getChildAt(int value) {
        return null;
    }
    public boolean getChildCount() {
        return childCount;
    }
    public static int getPosition(View view) {
        return 0;
    }
    private Object paddingStart;
    private Object paddingTop;
    private Object paddingEnd;
    private Object paddingBottom;
    private boolean childCount;
}
