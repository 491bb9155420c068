/*
 * Wraps a messaging endpoint so it can be sent across processes in a Parcel. On API 21 and up it
 * holds a platform Messenger. Below that it holds an IMessengerCompat built from a binder or a
 * handler. Equality, hashing and parceling all go through the underlying binder, so two wrappers
 * of the same endpoint are equal.
 */
package com.google.android.gms.iid;

import android.os.Build;
import android.os.Handler;
import android.os.IBinder;
import android.os.IInterface;
import android.os.Message;
import android.os.Messenger;
import android.os.Parcel;
import android.os.Parcelable;

import unnamed.HandlerMessengerCompatStub;
import unnamed.IMessengerCompat;
import unnamed.IMessengerCompatProxy;
import unnamed.MessengerCompatCreator;

public class MessengerCompat implements Parcelable {
  public static int getMessageUid(Message message) {
    // On API 21 and up the platform fills in sendingUid. On older versions the uid is read from
    // arg2, so a message with arg2 = 10057 on API 19 yields 10057.
    int sendingUid = Build.VERSION.SDK_INT;
    if (21 <= sendingUid) {
      return message.sendingUid;
    }
    return message.arg2;
  }

  public static final Parcelable.Creator CREATOR = new MessengerCompatCreator();
  public Messenger messenger;
  public IMessengerCompat messengerCompat;

  public MessengerCompat(IBinder binder) {
    if (Build.VERSION.SDK_INT >= 21) {
      this.messenger = new Messenger(binder);
      return;
    }
    if (binder == null) {
      this.messengerCompat = null;
      return;
    }
    // A binder in the same process returns its local IMessengerCompat directly, and any other
    // binder is wrapped in a proxy that makes calls over it.
    IInterface localInterface = binder.queryLocalInterface("com.google.android.gms.iid.IMessengerCompat");
    this.messengerCompat =
        localInterface != null && localInterface instanceof IMessengerCompat
            ? (IMessengerCompat) localInterface
            : new IMessengerCompatProxy(binder);
  }

  public final IBinder getBinder() {
    return this.messenger != null ? this.messenger.getBinder() : this.messengerCompat.asBinder();
  }

  @Override
  public int describeContents() {
    return 0;
  }

  @Override
  public boolean equals(Object object) {
    if (object != null) {
      try {
        // An argument that is not a MessengerCompat throws ClassCastException, which is caught so
        // the method returns false.
        return getBinder().equals(((MessengerCompat) object).getBinder());
      } catch (ClassCastException ignored) {
      }
    }
    return false;
  }

  @Override
  public int hashCode() {
    return getBinder().hashCode();
  }

  public MessengerCompat(Handler handler) {
    if (Build.VERSION.SDK_INT >= 21) {
      this.messenger = new Messenger(handler);
      return;
    }
    this.messengerCompat = new HandlerMessengerCompatStub(handler);
  }

  @Override
  public void writeToParcel(Parcel parcel, int flags) {
    // Only the binder is written, and CREATOR rebuilds the wrapper from it when reading.
    if (this.messenger != null) {
      parcel.writeStrongBinder(this.messenger.getBinder());
    } else {
      parcel.writeStrongBinder(this.messengerCompat.asBinder());
    }
  }
}
