/*
 * Default implementations for three receiver entry points, so an implementing graph gets them
 * without writing code. Each method builds a new object on every call, so nothing is cached
 * between broadcasts.
 */
package unnamed;

import android.content.Context;
import android.content.Intent;

/**
 * The entry points of the user package's manifest receivers as the application's graph gives
 * them: the update logger and language migration (MY_PACKAGE_REPLACED) and the install referrer
 * listener. The migration is built on the context that each broadcast comes with.
 */
public interface UserReceiverEntryPoints extends PackageReplacedEventLoggerEntryPoint,
        LanguageSharedPreferencesToLocaleDataStoreMigrationEntryPoint, ReferrerEvent {
    @Override
    default ListenerHandle packageReplacedEventLogger() {
        // The event logger uses the app tag PAISA with null for its other two arguments.
        return new PackageReplacedEventLogger(new EventLogger("PAISA", null, null));
    }

    @Override
    default ListenerHandle languageSharedPreferencesToLocaleDataStoreMigration() {
        return new ListenerHandle() {
            @Override
            public void onReceive(Context context, Intent intent) {
                // The data store and the migration are created inside onReceive, because the
                // context only exists once a broadcast arrives. Each broadcast therefore gets its
                // own pair built on that broadcast's context.
                new LanguageSharedPreferencesToLocaleDataStoreMigration(new LocaleDataStore(context))
                        .onReceive(context, intent);
            }
        };
    }

    @Override
    default PeerBinding getPeerBinding() {
        // Returns a new install referrer listener on every call.
        return new InstallReferrerListener();
    }
}
