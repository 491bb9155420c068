/*
 * Stores the constructor's seven values as given and leaves the four public fields at their
 * defaults until a caller sets them.
 */
package unnamed;

import com.google.android.gms.googlehelp.GoogleHelp;

/**
 * A Google Help screen to open: the help of {@code p0} at a content URL, or its contact flow
 * ({@link #launchMode} 1) with a contact mode and symptom.
 */
public final class HelpLaunchRequest {
    final GoogleHelp p0;
    final Object p1;
    final Object p2;
    final int p3;
    final Object p4;
    final int p5;
    final Object p6;
    /**
     * contentUrl and symptom start null, contactMode 0, and launchMode 0, which is not the contact
     * flow.
     */
    public String contentUrl;
    public int contactMode;
    public String symptom;
    public int launchMode;

    public HelpLaunchRequest(GoogleHelp arg0, Object arg1, Object arg2, int arg3, Object arg4, int arg5, Object arg6) {
        this.p0 = arg0;
        this.p1 = arg1;
        this.p2 = arg2;
        this.p3 = arg3;
        this.p4 = arg4;
        this.p5 = arg5;
        this.p6 = arg6;
    }
}
