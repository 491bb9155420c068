/*
 * Turns a DataHolder reply into one ProtoSafeParcelable and delivers it to the stored task source.
 * Each row's blob in the "marshalledPayload" column is read in row order, and the blobs are
 * joined. The joined bytes are unmarshalled with the ProtoSafeParcelable creator and passed to
 * onPayloadResult. A missing column or a null cell fails the task with a PayloadException instead.
 */
package unnamed;

import android.os.Parcelable;

import com.google.android.gms.common.api.Status;
import com.google.android.gms.common.data.DataHolder;
import com.google.android.gms.pay.ProtoSafeParcelable;

import java.util.ArrayList;
import java.util.List;

public final class MarshalledPayloadCallback extends ResultCallbackBase {
  final TaskCompletionSource callback;

  public MarshalledPayloadCallback(TaskCompletionSource callback) {
    this.callback = callback;
  }

  @Override
  public void onDataHolder(Status status, DataHolder dataHolder) {
    // A null holder skips all reading and reports the status with a null payload.
    if(dataHolder == null){
      onPayloadResult(status, null);
      return;
    }
    try {
      Parcelable.Creator<ProtoSafeParcelable> creator = ProtoSafeParcelable.CREATOR;
      byte[] payload;
      try {
        if (!dataHolder.f("marshalledPayload")) {
          throw new PayloadException("Column 'marshalledPayload' not found in DataHolder");
        }
        // Collect the blob of every row, then join them into one byte array.
        List<byte[]> chunks = new ArrayList<>();
        int totalLength = 0;
        for (int row = 0; row < dataHolder.h; row++) {
          int windowIndex = dataHolder.b(row);
          if (dataHolder.g("marshalledPayload", row, windowIndex)) {
            throw new PayloadException(StringUtil.concat(row, "Column 'marshalledPayload' is null for row "));
          }
          dataHolder.d("marshalledPayload", row);
          byte[] blob = dataHolder.d[windowIndex].getBlob(row, dataHolder.c.getInt("marshalledPayload"));
          chunks.add(blob);
          totalLength += blob.length;
        }
        // Example: rows of 3 and 5 bytes give a totalLength of 8. The first chunk fills offsets 0
        // to 2, and the second starts at offset 3. With zero rows the payload is an empty array,
        // and it is still unmarshalled.
        payload = new byte[totalLength];
        int size = chunks.size();
        int offset = 0;
        for (int i = 0; i < size; i++) {
          byte[] chunk = chunks.get(i);
          int length = chunk.length;
          System.arraycopy(chunk, 0, payload, offset, length);
          offset += length;
        }
      } finally {
        // This runs whether or not reading threw, so e is called on the holder before any result
        // or failure is delivered.
        dataHolder.e();
      }
      onPayloadResult(status, (ProtoSafeParcelable) Checks.unmarshal(payload, creator));
    }
    catch(PayloadException e) {
      // A PayloadException from the reading step arrives here after the finally block and goes to
      // the task source's c method; other exceptions propagate.
      this.callback.c(e);
    }
  }

  @Override
  public void onPayloadResult(Status status, ProtoSafeParcelable parcelable) {
    Checks.completeWith(status, parcelable, this.callback);
  }

  @Override
  public void onStatus(Status status) {
    Checks.completeWith(status, null, this.callback);
  }

  @Override
  public void onEmptyResult() {
    this.callback.c(new EmptyResult());
  }
}
