/*
 * Binds IsReadyToPayService and calls its binder by hand, writing each request parcel as a remote
 * caller would, with a Binder of its own as the callback. Each call's answer arrives as an int in
 * the callback's transaction. The test expects 1 for a request that allows UPI and 0 for one that
 * allows only cards.
 */
package com.google.android.apps.nbu.paisa.user.inapp.sdk.service;

import static org.junit.Assert.assertEquals;

import android.content.Intent;
import android.os.Binder;
import android.os.IBinder;
import android.os.Parcel;

import java.util.ArrayList;
import java.util.List;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;

import unnamed.IsReadyToPayRequest;

/**
 * Another app binds the user package's IIsReadyToPayService (the second version, built but not
 * declared) and asks whether its user can pay: ready only for a request allowing UPI.
 */
@RunWith(RobolectricTestRunner.class)
public class IsReadyToPayServiceTest {
  @Test
  public void answersReadyOnlyForAUpiRequest() throws Exception {
    Intent bind = new Intent(RuntimeEnvironment.getApplication(), IsReadyToPayService.class);
    IBinder binder = Robolectric.buildService(IsReadyToPayService.class, bind).create().get().onBind(bind);
    List<Integer> answers = new ArrayList<>();
    // The callback checks the callback interface token before reading the single int answer, so a
    // call under any other interface fails here.
    Binder callback = new Binder() {
      @Override
      protected boolean onTransact(int code, Parcel data, Parcel reply, int flags) {
        data.enforceInterface("com.google.android.apps.nbu.paisa.inapp.aidl.IIsReadyToPayServiceCallback");
        answers.add(data.readInt());
        return true;
      }
    };
    for (String json : new String[] {
        "{\"allowedPaymentMethods\":[{\"type\":\"CARD\"},{\"type\":\"UPI\"}]}",
        "{\"allowedPaymentMethods\":[{\"type\":\"CARD\"}]}"}) {
      Parcel data = Parcel.obtain();
      data.writeInterfaceToken("com.google.android.apps.nbu.paisa.inapp.aidl.IIsReadyToPayService");
      data.writeInt(1);
      new IsReadyToPayRequest(json).writeToParcel(data, 0);
      data.writeStrongBinder(callback);
      // The parcel is rewound so the service reads from the interface token.
      data.setDataPosition(0);
      // The call is sent one-way with no reply parcel.
      binder.transact(1, data, null, IBinder.FLAG_ONEWAY);
    }
    // Answers arrive in request order: the UPI request first, then the card-only one.
    assertEquals(List.of(1, 0), answers);
  }
}
