/*
 * Binds ReferrerEvent objects to peers: the constructor hands ReferrerEvent.class to the base
 * adapter, and toPeerBinding casts each object to read its binding.
 */
package com.google.android.apps.nbu.paisa.user.gtm;

import unnamed.PeerBinding;
import unnamed.ReceiverPeerAdapter;
import unnamed.ReferrerEvent;

public final class InstallReferrerListener_Receiver extends ReceiverPeerAdapter {
  public InstallReferrerListener_Receiver() {
    super(ReferrerEvent.class);
  }

  @Override
  protected final PeerBinding toPeerBinding(Object obj) {
    return ((ReferrerEvent) obj).getPeerBinding();
  }
}
