/*
 * Operations on SMS data and on encoded requests and responses, passed mostly as byte arrays;
 * SmsReaderServiceImpl implements them.
 */
package unnamed;

import java.util.List;

public interface SmsReaderService {
   long getMessageCount(byte[] inboxQuery);

   String getSenderAddress(byte[] smsProto);

   List queryMessages(long column, List inboxQuery);

   byte[] readAllSms();

   byte[] encodeRequest(byte[] request);

   byte[] decodeResponse(byte[] response);

   byte[] sendMessage(String url, byte[] params);
}
