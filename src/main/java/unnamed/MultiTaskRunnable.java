/*
 * Runs one of three jobs chosen by kind, with the four generic fields holding different objects
 * depending on which constructor built the instance. Kind 0 builds a StatusMessage from a status
 * text, a list of options, an optional account and a status type, then sends it over the plugin's
 * inbox channel. Kind 1 walks two pairs of parallel view and name lists, setting a transition name
 * on each view. Any other kind holds a wake lock while a runnable runs, then releases the lock and
 * signals the completion even when acquiring fails.
 */
package unnamed;

import android.os.PowerManager;
import android.view.View;

import io.flutter.plugin.common.BasicMessageChannel;

import java.util.ArrayList;
import java.util.List;

/**
 * Runs one of three jobs, chosen by {@code kind}: posting a status message to Dart, setting
 * transition names on views, or running a task under a wake lock.
 */
public final class MultiTaskRunnable implements Runnable {
  /**
   * Shared int whose meaning depends on kind: status type for kind 0, pair count for kind 1, or
   * execution ID in log lines otherwise.
   */
  public final int action;
  private final int kind;
  public final Object payload;
  public final Object holder;
  public final Object task;
  public final Object config;

  /** Creates a task that runs {@code runnable} while holding {@code wakeLock}. */
  public MultiTaskRunnable(
      int action,
      PowerManager.WakeLock wakeLock,
      TimeoutOption timeoutOption,
      Runnable runnable,
      Completion completion,
      int kind) {
    this.kind = kind;
    this.action = action;
    this.holder = wakeLock;
    this.config = timeoutOption;
    this.task = runnable;
    this.payload = completion;
  }

  @Override
  public final void run() {
    int kind = this.kind;
    switch (kind) {
      case 0:
        {
          BasicMessageChannel inboxChannel = ((PushMessagingPlugin) this.holder).inboxChannel;
          // The status type maps to a code: type 1 gives code 1, 2 gives 2, 4 gives 3, 5 gives 4,
          // and 3 or any other value gives 0. For example, type 5 sets status to 5, and the
          // decrement below makes the code 4.
          int type = this.action - 1;
          int status;
          if (type != 0) {
            status = 3;
            if (type != 1) {
              if (type != 3) {
                if (type != 4) {
                  status = 1;
                } else {
                  status = 5;
                }
              } else {
                status = 4;
              }
            }
          } else {
            status = 2;
          }
          ProtoBuilder builder = StatusMessage.DEFAULT_INSTANCE.createBuilder();
          // The builder may hold an immutable instance, so copyOnWrite runs before each change to
          // the message.
          if (!builder.instance.isMutable()) {
            builder.copyOnWrite();
          }
          Object payload = this.payload;
          ProtoMessage statusInstance = builder.instance;
          StatusMessage withStatus = (StatusMessage) statusInstance;
          // Each field that is set also sets its presence bit: 1 for status, 2 for detail and 4
          // for code.
          withStatus.bitField = 1 | withStatus.bitField;
          withStatus.status = (String) payload;
          if (!statusInstance.isMutable()) {
            builder.copyOnWrite();
          }
          StatusMessage withOptions = (StatusMessage) builder.instance;
          ProtoList options = withOptions.options;
          // An unmodifiable options list is replaced with a mutable copy before the given options
          // are appended.
          if (!options.isModifiable()) {
            withOptions.options = ProtoMessage.mutableCopy(options);
          }
          AbstractProto.addAll((Iterable) this.task, withOptions.options);
          if (!builder.instance.isMutable()) {
            builder.copyOnWrite();
          }
          Object config = this.config;
          ProtoMessage codeInstance = builder.instance;
          StatusMessage withCode = (StatusMessage) codeInstance;
          status--;
          withCode.code = status;
          withCode.bitField = 4 | withCode.bitField;
          // Detail is set only when an account was given, and it takes the account's name.
          if (config != null) {
            if (!codeInstance.isMutable()) {
              builder.copyOnWrite();
            }
            StatusMessage withDetail = (StatusMessage) builder.instance;
            String accountName = ((Account2) config).name;
            withDetail.bitField = 2 | withDetail.bitField;
            withDetail.detail = accountName;
          }
          inboxChannel.send((StatusMessage) builder.build());
          break;
        }

      case 1:
        // Each step names index i in both view lists, so all four lists need at least action
        // entries.
        for (int counter = 0; counter < this.action; counter++) {
          TransitionHelper.setTransitionName(
              (View) ((ArrayList) this.payload).get(counter),
              (String) ((ArrayList) this.holder).get(counter));
          TransitionHelper.setTransitionName(
              (View) ((ArrayList) this.task).get(counter),
              (String) ((ArrayList) this.config).get(counter));
        }
        break;

      default:
        {
          Object completion = this.payload;
          Object runnable = this.task;
          Object timeoutOption = this.config;
          Object wakeLock = this.holder;
          int executionId = this.action;
          // The wake lock is acquired inside the try block. If acquiring throws SecurityException,
          // the catch returns, but the finally block still releases the lock, calls complete and
          // logs the finish.
          try {
            ((LogBuilder)
                    ((LogBuilder) BroadcastExecutor.logger.atInfo())
                        .withCallSite(
                            "com/google/android/libraries/notifications/platform/executor/impl/GnpExecutorApiImpl",
                            "executeInBroadcast",
                            124,
                            "GnpExecutorApiImpl.java"))
                .logWithInt("Started Broadcast execution [%d].", executionId);
            // Without a set timeout the wake lock is held for at most 300 seconds.
            long timeout =
                ((TimeoutOption) timeoutOption).isUnset()
                    ? 300000L
                    : ((TimeoutOption) timeoutOption).getMillis();
            ((PowerManager.WakeLock) wakeLock).acquire(timeout);
            ((Runnable) runnable).run();
          } catch (SecurityException e) {
            ((LogBuilder)
                    ((LogBuilder)
                            ((LogBuilder) BroadcastExecutor.logger.atWarning()).withCause(e))
                        .withCallSite(
                            "com/google/android/libraries/notifications/platform/executor/impl/GnpExecutorApiImpl",
                            "executeInBroadcast",
                            128,
                            "GnpExecutorApiImpl.java"))
                .logWithInt("WakeLock acquiring failed for execution [%d].", executionId);
            return;
          } finally {
            // Release errors are caught and logged, so complete() and the finish log still run
            // after a failed release.
            try {
              ((PowerManager.WakeLock) wakeLock).release();
            } catch (RuntimeException e) {
              LogHelper.logWarningWithCause(
                  BroadcastExecutor.logger.atWarning(),
                  "WakeLock releasing failed, probably due to timeout passing.",
                  "com/google/android/libraries/notifications/platform/executor/impl/GnpExecutorApiImpl",
                  "executeInBroadcast",
                  '\u0086',
                  "GnpExecutorApiImpl.java",
                  e);
            }
            ((Completion) completion).complete();
            ((LogBuilder)
                    ((LogBuilder) BroadcastExecutor.logger.atInfo())
                        .withCallSite(
                            "com/google/android/libraries/notifications/platform/executor/impl/GnpExecutorApiImpl",
                            "executeInBroadcast",
                            139,
                            "GnpExecutorApiImpl.java"))
                .logWithInt("Finished Broadcast execution [%d].", executionId);
          }
          break;
        }
    }
  }

  /** Creates a task that pairs views with transition names. */
  public MultiTaskRunnable(
      int action,
      ArrayList views,
      ArrayList names,
      ArrayList otherViews,
      ArrayList otherNames,
      int kind) {
    // For this job, payload and task hold the two view lists, and holder and config hold the names
    // at the same indexes.
    this.kind = kind;
    this.action = action;
    this.payload = views;
    this.holder = names;
    this.task = otherViews;
    this.config = otherNames;
  }

  /**
   * Creates a task that posts a status message.
   *
   * @param holder The PushMessagingPlugin instance
   * @param payload The status text
   * @param config The account, or null
   * @param task The list of options
   * @param action The status type
   * @param kind Selects the job
   */
  public MultiTaskRunnable(
      PushMessagingPlugin holder, String payload, Account2 config, List task, int action, int kind) {
    this.kind = kind;
    this.holder = holder;
    this.payload = payload;
    this.config = config;
    this.task = task;
    this.action = action;
  }
}
