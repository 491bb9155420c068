/*
 * Runs a background job that uploads one account's chosen locale. It reads the locale and the
 * account id from the job extras. It resolves the account-scoped uploader and the app-wide
 * executor and event logger, then starts the upload. The upload future goes to a callback that
 * runs on that executor. The job reports its outcome through that callback rather than through the
 * return value, and it always asks to be retried.
 */
package com.google.android.apps.nbu.paisa.user.settings.service;

import java.util.concurrent.Executor;

import unnamed.AccountComponent;
import unnamed.AccountKey;
import unnamed.AccountKeys;
import unnamed.ChildComponentLookup;
import unnamed.ComponentLookup;
import unnamed.EventLogger;
import unnamed.FutureCallbacks;
import unnamed.JobArgs;
import unnamed.JobServiceBase;
import unnamed.LanguageSettingCallback;
import unnamed.LanguageSettingComponent;
import unnamed.SettingsUploader;
import unnamed.Tracer;
import unnamed.UserLocale;
import unnamed.ofo;
import unnamed.ogb;

/** Uploads the language setting of an account. */
public final class UploadLanguageSettingJobService extends JobServiceBase {

  @Override
  public boolean onStartJob(final JobArgs params) {
    // Both extras keys, "New Locale" and "Account Id", must match the keys used when the job was
    // scheduled.
    final UserLocale newLocale =
        UserLocale.parse(params.getExtras().getString("New Locale"));
    final AccountKey accountKey = AccountKeys.create(params.getExtras().getInt("Account Id"));

    // The uploader comes from the component scoped to this account, while the executor and logger
    // come from the app-wide component looked up next.
    AccountComponent component =
        (AccountComponent) ChildComponentLookup.find(getApplicationContext(), AccountComponent.class, accountKey);

    LanguageSettingComponent languageSettingComponent =
        (LanguageSettingComponent) ComponentLookup.lookup(getApplicationContext(), LanguageSettingComponent.class);
    Executor executor = languageSettingComponent.getExecutor();
    EventLogger eventLogger = languageSettingComponent.getEventLogger();
    eventLogger.logEvent("upload_language_setting");

    SettingsUploader settingUploader = component.getSettingsUploader();
    ogb uploadFuture = settingUploader.uploadLocale(newLocale);
    try {
      // Reports the upload result back to the job through the callback.
      ofo.a(uploadFuture, FutureCallbacks.fromVoid(
          new LanguageSettingCallback(this, params)), executor);
    } finally {
      // This sits in a finally block so the trace section closes even if attaching the callback
      // throws.
      Tracer.endSection("upload_language_setting");
    }
    // Returns true at once while the upload is still in flight, and the result arrives later
    // through the callback.
    return true;
  }

  @Override
  public boolean shouldRetry() {
    return true;
  }
}
