package com.google.android.apps.nbu.paisa.user.settings.service;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;

import android.app.Application;
import android.os.PersistableBundle;

import java.io.IOException;
import java.util.ArrayList;
import java.util.List;
import java.util.concurrent.Executor;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.annotation.Config;

import unnamed.AccountComponent;
import unnamed.AccountKey;
import unnamed.AndroidInjector;
import unnamed.ChildComponentLookup;
import unnamed.EventLogger;
import unnamed.ExecutorHelper;
import unnamed.JobArgs;
import unnamed.LanguageSettingComponent;

/** The scheduled job that uploads an account's language. */
@RunWith(RobolectricTestRunner.class)
@Config(application = UploadLanguageSettingJobServiceTest.TestApp.class)
public class UploadLanguageSettingJobServiceTest {
    /** An application whose accounts' uploaders record what they upload (and fail when told to). */
    public static final class TestApp extends Application implements AndroidInjector {
        final List<String> uploads = new ArrayList<>();
        boolean serverDown;

        @Override
        public Object generatedComponent() {
            return new Component();
        }

        final class Component implements LanguageSettingComponent, ChildComponentLookup.AccountComponents {
            @Override
            public Executor getExecutor() {
                return Runnable::run;
            }

            @Override
            public EventLogger getEventLogger() {
                return new EventLogger("PAISA", null, null);
            }

            @Override
            public Object componentFor(AccountKey accountKey) {
                return (AccountComponent) () -> locale -> {
                    uploads.add(accountKey + ":" + locale);
                    return serverDown
                            ? ExecutorHelper.immediateFailedFuture(new IOException("unavailable"))
                            : ExecutorHelper.immediateFuture(null);
                };
            }
        }
    }

    private static JobArgs job(String locale, int accountId) {
        PersistableBundle extras = new PersistableBundle();
        extras.putString("New Locale", locale);
        extras.putInt("Account Id", accountId);
        return new JobArgs(extras);
    }

    @Test
    public void uploadsTheLanguageToTheAccountAndFinishes() {
        TestApp app = (TestApp) RuntimeEnvironment.getApplication();
        UploadLanguageSettingJobService service =
                Robolectric.buildService(UploadLanguageSettingJobService.class).create().get();
        JobArgs job = job("hi-IN", 7);

        assertTrue(service.onStartJob(job));

        assertEquals(1, app.uploads.size());
        assertEquals(unnamed.AccountKeys.of(7) + ":hi-IN", app.uploads.get(0));
        assertTrue(job.isFinished());
        assertFalse(job.rescheduleRequested());
    }

    @Test
    public void aFailedUploadAsksToRunAgain() {
        TestApp app = (TestApp) RuntimeEnvironment.getApplication();
        app.serverDown = true;
        UploadLanguageSettingJobService service =
                Robolectric.buildService(UploadLanguageSettingJobService.class).create().get();
        JobArgs job = job("ta-IN", 7);

        service.onStartJob(job);

        assertTrue(job.isFinished());
        assertTrue(job.rescheduleRequested());
    }
}
