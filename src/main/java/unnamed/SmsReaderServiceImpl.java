/*
 * Implements SmsReaderService by forwarding most calls to an SmsReaderImpl built from the same
 * context and preconditions. queryMessages always returns the empty list. readAllSms only logs a
 * message and returns the bytes of an empty response.
 */
package unnamed;

import android.content.Context;

import java.util.List;

public final class SmsReaderServiceImpl implements SmsReaderService {
   /**
    * Logger named after a fixed class path; only readAllSms writes to it.
    */
   private static final ClassLogger LOGGER;
   private final SmsReaderImpl delegate;

   static {
      LOGGER = ClassLogger.forName("com/google/nbu/paisa/flutter/plugins/smsreader/variants/ProdSmsReaderService");
   }

   public SmsReaderServiceImpl(Context context, Preconditions4 preconditions) {
      SmsReaderImpl smsReaderImpl = new SmsReaderImpl(context, preconditions);
      this.delegate = smsReaderImpl;
   }

   public final long getMessageCount(byte[] inboxQuery) {
      return this.delegate.getMessageCount(inboxQuery);
   }

   public final String getSenderAddress(byte[] smsProto) {
      return this.delegate.getSenderAddress(smsProto);
   }

   /**
    * Both arguments are ignored, so the result is the shared empty list for every query.
    */
   public final List queryMessages(long column, List inboxQuery) {
      return ComponentList.EMPTY;
   }

   public final byte[] readAllSms() {
      ((LogEntry)((LogEntry)((LogEntry)LOGGER.newEntry()).withStackTrace(StackDepth.SMALL)).withSource("com/google/nbu/paisa/flutter/plugins/smsreader/variants/ProdSmsReaderService", "debugReadAllSms", 57, "ProdSmsReaderService.java")).log("Unimplemented in production");
      return EmptyResponse.defaultInstance.toByteArray();
   }

   public final byte[] encodeRequest(byte[] request) {
      return this.delegate.encodeRequest(request);
   }

   public final byte[] decodeResponse(byte[] response) {
      return this.delegate.decodeResponse(response);
   }

   public final byte[] sendMessage(String url, byte[] params) {
      return this.delegate.sendMessage(url, params);
   }
}
