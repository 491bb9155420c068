/*
 * Creates a new PreferenceStore on each call, from the supplier's SharedPreferences, with null as
 * its second argument.
 */
package unnamed;

import android.content.SharedPreferences;

public final class StoreProvider {

  private final ValueSupplier provider;

  public StoreProvider(ValueSupplier provider) {
    this.provider = provider;
  }

  public PreferenceStore create() {
    return new PreferenceStore((SharedPreferences) provider.get(), null);
  }
}
