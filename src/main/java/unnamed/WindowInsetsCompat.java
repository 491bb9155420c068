package unnamed;

/** The window insets compat type. */
public class WindowInsetsCompat {
    public static final WindowInsetsCompat CONSUMED = new WindowInsetsCompat();
    public Object getInsets(int value) {
        return null;
    }
    public boolean getSystemWindowInsetTop() {
        return systemWindowInsetTop;
    }
    public boolean isConsumed() {
        return consumed;
    }
    private boolean systemWindowInsetTop;
    private boolean consumed;
}
