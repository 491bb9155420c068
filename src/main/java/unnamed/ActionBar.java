/*
 * Adapter that forwards each call to a single platform ActionBar. The long-named setters only call
 * the short ones, so both names behave the same.
 */
package unnamed;

/**
 * The support action bar of an activity, under its short member names: a(int)/a(CharSequence)
 * set the title, a(boolean) shows the up arrow, b(boolean) shows or hides the title, b(int) sets
 * the up indicator drawable, k() shows the bar. It works on the platform action bar.
 */
public class ActionBar {
    private final android.app.ActionBar bar;

    public ActionBar(android.app.ActionBar bar) {
        this.bar = bar;
    }

    /** Sets the title from a string resource. */
    public void a(int titleRes) {
        // Java chooses the overload by argument type: a(5) sets a title resource, a(true) toggles
        // the up arrow, and a("x") sets the title text.
        bar.setTitle(titleRes);
    }

    /** Sets the title. */
    public void a(CharSequence title) {
        bar.setTitle(title);
    }

    /** Shows or hides the up (home as up) arrow. */
    public void a(boolean homeAsUp) {
        bar.setDisplayHomeAsUpEnabled(homeAsUp);
    }

    /** Shows or hides the title. */
    public void b(boolean showTitle) {
        bar.setDisplayShowTitleEnabled(showTitle);
    }

    /** Sets the drawable resource of the up indicator. */
    public void b(int indicatorRes) {
        // Watch the pairing: b(int) sets the up indicator drawable, while b(boolean) toggles the
        // title.
        bar.setHomeAsUpIndicator(indicatorRes);
    }

    /** Shows the bar. */
    public void k() {
        // Only shows the bar; nothing in this class hides it.
        bar.show();
    }

    /** Same as {@link #a(boolean)}. */
    public void setDisplayHomeAsUpEnabled(boolean homeAsUp) {
        a(homeAsUp);
    }

    /** Same as {@link #b(boolean)}. */
    public void setDisplayShowTitleEnabled(boolean showTitle) {
        b(showTitle);
    }

    /** Same as {@link #b(int)}. */
    public void setHomeAsUpIndicator(int indicatorRes) {
        // Delegates to the int overload of b, not to the title toggle.
        b(indicatorRes);
    }
}
