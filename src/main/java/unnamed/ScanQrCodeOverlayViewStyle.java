/*
 * Exposes the generated attribute array that the overlay view's attributes are read against; it
 * holds no state of its own.
 */
package unnamed;

import com.google.android.apps.nbu.paisa.user.R;

/** The attributes that {@code ScanQrCodeOverlayView} reads, in index order (GENERATED-HOLDER). */
public final class ScanQrCodeOverlayViewStyle {
    private ScanQrCodeOverlayViewStyle() {}

    public static final int[] ATTRS = R.styleable.ScanQrCodeOverlayView;
}
