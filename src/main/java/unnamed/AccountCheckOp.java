/*
 * Sends an account request to the pay service and then resolves the caller's task at once, passing
 * Boolean.TRUE to the task source's d method. The callback sent along is a NoOpCallback2, whose
 * onStatus does nothing, so the task's value never depends on the service's reply.
 */
package unnamed;

import android.accounts.Account;
import android.os.Parcel;
import android.os.RemoteException;

public final class AccountCheckOp implements ServiceOperation {

  public final Account account;
  public final String accountName;
  public final int flags;

  public AccountCheckOp(Account account, String accountName, int flags) {
    this.account = account;
    this.accountName = accountName;
    this.flags = flags;
  }

  @Override
  public void execute(Object client, Object taskSource) throws RemoteException {
    PayClient p = (PayClient) client;
    PayServiceProxy svc = (PayServiceProxy) p.getService();
    final AccountRequest accountRequest = new AccountRequest(0);
    accountRequest.account = account;
    accountRequest.accountName = accountName;
    // The options object has to exist before its flags can be set, so it is created with zeros and
    // then given the stored flags.
    accountRequest.options = new RequestOptions(0, 0);
    accountRequest.options.flags = flags;

    NoOpCallback2 callback = new NoOpCallback2();
    ClientAppInfo clientInfo = ClientInfoHelper.getClientInfoFor(p.context);

    // Parcel fields are read back by position, so the request, the callback binder and the client
    // info must stay in this order.
    final Parcel data = svc.obtainParcel();
    ParcelHelper.writeParcelable(data, accountRequest);
    ParcelHelper.writeBinder(data, callback);
    ParcelHelper.writeParcelable(data, clientInfo);

    svc.transact(13, data);
    ((TaskCompletionSource) taskSource).d(Boolean.TRUE);
  }
}
