/*
 * Per-activity logic object that holds its activity and a Controller it creates itself.
 */
package unnamed;

/**
 * The logic of the screen that shows the user's QR code: the activity (its toolbar, fragments and
 * menu) and the controller of the amount asked for.
 */
public final class DisplayQrCodeActivityPeer {
    /**
     * A single logger shared by all peers.
     */
    public static final nno logger =
            nno.h("com/google/android/apps/nbu/paisa/user/qrcode/ui/displayqrcode/DisplayQrCodeActivityPeer");

    public final BaseActivity activity;
    /**
     * Each peer gets its own Controller, made together with the peer.
     */
    public final Controller controller = new Controller();

    public DisplayQrCodeActivityPeer(BaseActivity activity) {
        this.activity = activity;
    }
}
