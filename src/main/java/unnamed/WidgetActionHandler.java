/*
 * A one-argument function whose behaviour depends on kind. Kinds 0 and 1 pass an frv to dhe.aH
 * with a fixed tag and return see.a. Kind 2 reports whether the argument is null, and kinds 3 and
 * 4 return the string argument after a null check. Any other kind returns null.
 */
package unnamed;

public final class WidgetActionHandler implements shs {
    private final int kind;

    public WidgetActionHandler(int kind) {
        this.kind = kind;
    }

    @Override
    public final Object invoke(Object widget) {
        switch (this.kind) {
            case 0:
                frv scanQrWidget = (frv) widget;
                scanQrWidget.getClass();
                dhe.aH(scanQrWidget, "scan_qr_widget_logo");
                return see.a;
            case 1:
                frv scanQrWidget2 = (frv) widget;
                scanQrWidget2.getClass();
                dhe.aH(scanQrWidget2, "scan_qr_widget_icon");
                return see.a;
            case 2:
                return widget != null ? false : true;
            case 3:
                String accountName = (String) widget;
                accountName.getClass();
                return accountName;
            case 4:
                String accountName2 = (String) widget;
                accountName2.getClass();
                return "".concat(accountName2);
            default:
                // The cast still runs, so an argument that is not a Throwable throws
                // ClassCastException instead of returning null.
                Throwable exception = (Throwable) widget;
                int ignoredValue = suw.a;
                return null;
        }
    }
}
