/*
 * Wraps a protobuf message so it can be passed through a Parcel, holding it as serialized bytes,
 * as a parsed message, or both. Writing to a Parcel serializes the message once when no bytes are
 * held, caches the result in the byte field, and writes the length followed by the bytes.
 */
package com.google.protobuf.contrib.android;

import android.os.Parcel;
import android.os.Parcelable;

import java.io.IOException;

import unnamed.CodedOutput;
import unnamed.ProtoBytesParcelCreator;
import unnamed.ProtoMessage;
import unnamed.StringUtils;

public final class ProtoParsers$InternalDontUse<T extends ProtoMessage>
    implements Parcelable {
  public static final Parcelable.Creator<ProtoParsers$InternalDontUse<?>> CREATOR =
      new ProtoBytesParcelCreator();

  public volatile byte[] a;
  public volatile ProtoMessage b;

  public ProtoParsers$InternalDontUse(byte[] bytes, ProtoMessage message) {
    // At least one form is required, because writeToParcel serializes the message when no bytes
    // are held.
    StringUtils.checkArgument(bytes != null || message != null, "Must have a message or bytes");
    this.a = bytes;
    this.b = message;
  }

  @Override
  public int describeContents() {
    return 0;
  }

  @Override
  public void writeToParcel(Parcel dest, int flags) {
    byte[] bytes = this.a;
    if (bytes == null) {
      ProtoMessage message = this.b;
      byte[] bs = new byte[message.serializedSize()];
      try {
        message.writeTo(CodedOutput.wrap(bs));
        this.a = bs;
      } catch (IOException e) {
        throw new AssertionError(e);
      }
    }
    dest.writeInt(this.a.length);
    dest.writeByteArray(this.a);
  }
}
