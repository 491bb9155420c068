/*
 * Receives cloud messages that carry a base64-encoded PaisaNotification proto in the
 * "paisa_notification" extra. After decoding, it logs a received event, hands the notification to
 * the shared notification processor, and then gives it to every handler registered for its type,
 * passing the first logged-in account. All of this runs inside a "gcm_listener" root trace that
 * the finally block ends on every path, including the early return for a malformed payload. Sent
 * and send-error callbacks only write log lines.
 */
package com.google.android.apps.nbu.paisa.user.gcm;

import android.os.Bundle;
import android.util.Base64;

import java.util.List;
import java.util.Map;
import java.util.Set;
import java.util.logging.Level;

import unnamed.NotificationHandler;
import unnamed.AccountsComponent;
import unnamed.NotificationHandlersComponent;
import unnamed.GcmComponent;
import unnamed.GcmMetricsComponent;
import unnamed.LogEventFactory;
import unnamed.BaseGcmListenerService;
import unnamed.AccountManager;
import unnamed.NoAccountException;
import unnamed.AnalyticsLogger;
import unnamed.LogEventBuilder;
import unnamed.AccountKeys;
import unnamed.ComponentLookup2;
import unnamed.Trace;
import unnamed.Logger;
import unnamed.LogSiteBuilder;
import unnamed.ClearcutEventCode;
import unnamed.PaisaNotification;
import unnamed.NotificationType;
import unnamed.ProtoParser;
import unnamed.ProtoParseException;

/**
 * GCM message handler class. Currently we handle only {@link
 * unnamed.PaisaNotification}s over cloud messaging.
 */
public final class PaisaGcmListenerService extends BaseGcmListenerService {

  /**
   * Shared by all callbacks; sender, payload and parse failures are logged through it.
   */
  private static Logger logger = Logger.create("PaisaGcmListenerService");

  @Override
  public void onMessageReceived(String from, Bundle bundle) {
    // The metrics component is looked up only to start the root trace that ends in the finally
    // block below.
    GcmMetricsComponent gcmMetricsComponent =
        (GcmMetricsComponent) ComponentLookup2.get(getApplicationContext(), GcmMetricsComponent.class);
    gcmMetricsComponent.tracing().beginRootTrace("gcm_listener");
    try {
      ((LogSiteBuilder) ((LogSiteBuilder) logger.at(Level.CONFIG))
          .withLocation("com/google/android/apps/nbu/paisa/user/gcm/PaisaGcmListenerService",
              "onMessageReceived", 45, "PaisaGcmListenerService.java"))
          .logWith("From: %s", from);
      ((LogSiteBuilder) ((LogSiteBuilder) logger.at(Level.CONFIG))
          .withLocation("com/google/android/apps/nbu/paisa/user/gcm/PaisaGcmListenerService",
              "onMessageReceived", 46, "PaisaGcmListenerService.java"))
          .logWith("Data: %s", bundle);
      PaisaNotification paisaNotification = null;
      try {
        // The extra is decoded with default base64 flags and then parsed as a proto; a parse
        // failure logs a warning and returns before any processing or dispatch.
        paisaNotification =
            (PaisaNotification) ProtoParser.parseFrom(
                  PaisaNotification.DEFAULT_INSTANCE,
                  Base64.decode(
                      bundle.getString("paisa_notification"), Base64.DEFAULT));
      } catch (ProtoParseException e) {
        ((LogSiteBuilder) ((LogSiteBuilder) logger.at(Level.WARNING))
            .withLocation("com/google/android/apps/nbu/paisa/user/gcm/PaisaGcmListenerService",
                "onMessageReceived", 54, "PaisaGcmListenerService.java"))
            .log("Malformed paisa notification message");
        return;
      }
      ((LogSiteBuilder) ((LogSiteBuilder) logger.at(Level.CONFIG))
          .withLocation("com/google/android/apps/nbu/paisa/user/gcm/PaisaGcmListenerService",
              "onMessageReceived", 58, "PaisaGcmListenerService.java"))
          .logWith("Notification payload: %s", paisaNotification);
      // The received event carries the notification's id, so each delivery can be matched to its
      // notification.
      AnalyticsLogger.log(
          getApplicationContext(),
          1,
          new LogEventBuilder()
              .setEvent(
                  LogEventFactory.create(
                      ClearcutEventCode.PAISA_NOTIFICATION_RECEIVED,
                      paisaNotification.notificationId,
                      ""))
                  );
      GcmComponent gcmComponent =
          (GcmComponent) ComponentLookup2.get(getApplicationContext(), GcmComponent.class);
      // The processor runs for every parsed notification, whether or not any handler is registered
      // for its type.
      gcmComponent.notificationProcessor().process(paisaNotification);

      NotificationHandlersComponent notificationHandlersComponent =
          (NotificationHandlersComponent) ComponentLookup2.get(
              getApplicationContext(), NotificationHandlersComponent.class);
      Map<NotificationType, Set<NotificationHandler>> handlers =
          notificationHandlersComponent.notificationHandlers();

      // A type number that forNumber does not recognise yields null and is looked up under
      // UNKNOWN, so handlers registered for UNKNOWN receive unrecognised types.
      NotificationType notificationType = NotificationType.forNumber(paisaNotification.type);
      if (handlers.containsKey(
          notificationType == null ?
                  NotificationType.UNKNOWN : notificationType)) {
        // The same null-to-UNKNOWN mapping is repeated so that the set fetched matches the key
        // just checked.
        NotificationType handlerType = NotificationType.forNumber(paisaNotification.type);
        Set<NotificationHandler> handlerSet =
            handlers.get(handlerType == null ?
                NotificationType.UNKNOWN : handlerType);

        // The catch sits outside the loop, so once a handler finds no logged-in account the
        // remaining handlers are skipped and only a config log line remains.
        try {
          // Each handler receives the notification for the first logged-in account.
          handlerLoop:
          for (NotificationHandler handler : handlerSet) {
            // The account manager is fetched again for each handler, and accountIds is walked in
            // the order it returns.
            AccountManager accountManager = ((AccountsComponent) ComponentLookup2.get(
                getApplicationContext(), AccountsComponent.class)).accountManager();
            for (Integer accountId : (List<Integer>) accountManager.accountIds()) {
              if (accountManager.account(accountId.intValue()).isLoggedIn()) {
                handler.handle(paisaNotification, AccountKeys.of(accountId));
                // Jumps to the next handler, so each handler is called at most once per message.
                continue handlerLoop;
              }
            }
            // Reached only when no account in the list is logged in.
            throw new NoAccountException(
                "No valid logged in account found.");
          }
        } catch (NoAccountException e) {
          ((LogSiteBuilder) ((LogSiteBuilder) logger.at(Level.CONFIG))
              .withLocation("com/google/android/apps/nbu/paisa/user/gcm/PaisaGcmListenerService",
                  "onMessageReceived", 93, "PaisaGcmListenerService.java"))
              .logWith("%s", e.getMessage());
        }
      }
    } finally {
      // Ends the root trace on the normal path, on the malformed-payload return and after a
      // NoAccountException.
      Trace.endRootTrace("gcm_listener");
    }
  }

  /**
   * Only logs the id of the message that was sent.
   */
  @Override
  public void onMessageSent(String messageId) {
    ((LogSiteBuilder) ((LogSiteBuilder) logger.at(Level.CONFIG))
        .withLocation("com/google/android/apps/nbu/paisa/user/gcm/PaisaGcmListenerService",
            "onMessageSent", 103, "PaisaGcmListenerService.java"))
        .logWith("GCM message sent, id: %s", messageId);
  }

  /**
   * Logs both the failed message id and the error text at SEVERE.
   */
  @Override
  public void onSendError(String messageId, String errorMessage) {
    ((LogSiteBuilder) ((LogSiteBuilder) logger.at(Level.SEVERE))
        .withLocation("com/google/android/apps/nbu/paisa/user/gcm/PaisaGcmListenerService",
            "onSendError", 108, "PaisaGcmListenerService.java"))
        .log("GCM message sent failed, id: %s. Error: %s", messageId, errorMessage);
  }
}
