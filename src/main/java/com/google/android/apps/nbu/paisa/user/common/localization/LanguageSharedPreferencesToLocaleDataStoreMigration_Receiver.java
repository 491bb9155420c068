/*
 * Receiver glue that gives its base class the
 * LanguageSharedPreferencesToLocaleDataStoreMigrationEntryPoint type; getListener casts the
 * instance it receives to that entry point and returns its migration listener, so an instance of
 * any other type fails with ClassCastException.
 */
package com.google.android.apps.nbu.paisa.user.common.localization;

import unnamed.LanguageSharedPreferencesToLocaleDataStoreMigrationEntryPoint;
import unnamed.ListenerHandle;
import unnamed.ListenerReceiver;

public final class LanguageSharedPreferencesToLocaleDataStoreMigration_Receiver extends ListenerReceiver {
  public LanguageSharedPreferencesToLocaleDataStoreMigration_Receiver() {
    super(LanguageSharedPreferencesToLocaleDataStoreMigrationEntryPoint.class);
  }

  @Override
  protected final ListenerHandle getListener(final Object instance) {
    return ((LanguageSharedPreferencesToLocaleDataStoreMigrationEntryPoint) instance)
        .languageSharedPreferencesToLocaleDataStoreMigration();
  }
}
