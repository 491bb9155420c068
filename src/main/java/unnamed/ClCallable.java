/*
 * Two constructors fill the same fields differently. The plugin form keeps the plugin and call,
 * while the kind-3 form keeps only the OTP plugin and account name in first and second, leaving
 * plugin and call null. call() dispatches on kind: it blocks on the OTP result for kind 3, and
 * otherwise resolves the library type before calling the selected CL service.
 */
package unnamed;

import io.flutter.plugin.common.MethodCall;

import java.util.concurrent.Callable;

/**
 * One synchronous call of {@link UpiAuthPlugin} into the UPI common library, picked by kind:
 * 4 getClVersion, 5 execute (argument "data"), 6 isOfflineSupported. The library type comes from
 * the call's "clServiceType" argument. Kind 3 generates an offline OTP for an account through
 * {@link OfflineOtpPlugin}'s client and waits for it.
 */
public final class ClCallable implements Callable<Object> {
    private final UpiAuthPlugin plugin;
    private final MethodCall call;
    private final int kind;
    /** The other kinds' owner and argument. */
    private final Object first;
    private final Object second;

    public ClCallable(UpiAuthPlugin plugin, MethodCall call, int kind, byte[] unused) {
        this.plugin = plugin;
        this.call = call;
        this.kind = kind;
        this.first = plugin;
        this.second = call;
    }

    /** Kind 3: first is the {@link OfflineOtpPlugin}, second the account name. */
    public ClCallable(Object first, Object second, int kind, byte[] unused) {
        this.plugin = null;
        this.call = null;
        this.kind = kind;
        this.first = first;
        this.second = second;
    }

    @Override
    public Object call() throws Exception {
        // Kind 3 is handled first because its constructor leaves plugin and call null, which the
        // code below dereferences.
        if (kind == 3) {
            OfflineOtpPlugin otpPlugin = (OfflineOtpPlugin) first;
            try {
                return otpPlugin.otpClient.generateOtp((String) second, otpPlugin.appDescription).get();
            } catch (java.util.concurrent.ExecutionException e) {
                Throwable cause = e.getCause();
                // Unwraps ExecutionException so callers see the OTP failure itself when it is an
                // Exception; an Error cause stays inside the wrapper.
                throw cause instanceof Exception ? (Exception) cause : e;
            }
        }
        // Parsed before the switch, so an unknown kind still reads clServiceType first and only
        // then throws IllegalStateException.
        int libraryType = UpiAuthPlugin.parseClServiceType(call);
        switch (kind) {
            case 4:
                return plugin.upiService.getClServices(libraryType).getClVersion();
            case 5:
                // execute yields no value, so kind 5 answers null.
                plugin.upiService.getClServices(libraryType).execute((String) call.argument("data"));
                return null;
            case 6:
                return plugin.upiService.getClServices(libraryType).isOfflineSupported();
            default:
                throw new IllegalStateException("Unknown kind " + kind);
        }
    }
}
