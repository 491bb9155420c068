/*
 * On any content change, sets the owning GservicesStore's stateVersion to 1, whatever the
 * selfChange flag.
 */
package unnamed;

import android.database.ContentObserver;

final class SettingsObserver extends ContentObserver {
    final GservicesStore owner;

    public SettingsObserver(GservicesStore owner) {
        super(null);
        this.owner = owner;
    }

    @Override
    public final void onChange(boolean selfChange) {
        owner.stateVersion = 1;
    }
}
