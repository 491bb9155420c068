package unnamed;

import com.google.nbu.paisa.flutter.gpay.channels.release.GpayReleaseApplication;

/** State and operations used by ApplicationComponentProvider, GpayReleaseApplication, UpiInAppPaymentActivity. */
public final class UpiComponent {
    final GpayReleaseApplication p0;

    public UpiComponent(GpayReleaseApplication arg0) {
        this.p0 = arg0;
    }

    public Object preCreateAction() {
        return null;
    }
}
