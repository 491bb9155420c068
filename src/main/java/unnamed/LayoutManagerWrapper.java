package unnamed;

import android.view.View;

/** The layout manager wrapper type. */
public class LayoutManagerWrapper {
    public Object width;
    public Object height;
    public static int getDecoratedRight(View view) {
        return 0;
    }
    public static int getDecoratedBottom(View view) {
        return 0;
    }
    public static int getDecoratedLeft(View view) {
        return 0;
    }
    public static int getDecoratedTop(View view) {
        return 0;
    }
    public Object getPaddingStart() {
        return paddingStart;
    }
    public Object getPaddingTop() {
        return paddingTop;
    }
    public int getPaddingEnd() {
        return paddingEnd;
    }
    public int getPaddingBottom() {
        return paddingBottom;
    }
    public View getChildAt(int value) {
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
