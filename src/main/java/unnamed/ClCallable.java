package unnamed;

import io.flutter.plugin.common.MethodCall;

import java.util.concurrent.Callable;

/**
 * One synchronous call of {@link UpiAuthPlugin} into the UPI common library, picked by kind:
 * 4 getClVersion, 5 execute (argument "data"), 6 isOfflineSupported. The library type comes from
 * the call's "clServiceType" argument.
 */
public final class ClCallable implements Callable<Object> {
    private final UpiAuthPlugin plugin;
    private final MethodCall call;
    private final int kind;

    public ClCallable(UpiAuthPlugin plugin, MethodCall call, int kind, byte[] unused) {
        this.plugin = plugin;
        this.call = call;
        this.kind = kind;
    }

    @Override
    public Object call() {
        int libraryType = UpiAuthPlugin.parseClServiceType(call);
        switch (kind) {
            case 4:
                return plugin.upiService.getClServices(libraryType).getClVersion();
            case 5:
                plugin.upiService.getClServices(libraryType).execute((String) call.argument("data"));
                return null;
            case 6:
                return plugin.upiService.getClServices(libraryType).isOfflineSupported();
            default:
                throw new IllegalStateException("Unknown kind " + kind);
        }
    }
}
