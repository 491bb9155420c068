/*
 * Builds the same AccountRequest as AccountCheckOp but sends it under transaction code 12. The
 * reply binder is a TaskResultCallback around the ResultHolder given at construction, so replies
 * reach that holder rather than the task. The task source's d method receives null right after the
 * transaction is sent.
 */
package unnamed;

import android.accounts.Account;
import android.content.Context;
import android.os.Parcel;
import android.os.RemoteException;

public final class SetAccountOp implements ServiceOperation {
  public final Account account;
  public final String accountName;
  public final int flags;
  public final ResultHolder callback;

  public SetAccountOp(Account account, String accountName, int flags,
      ResultHolder callback) {
    this.account = account;
    this.accountName = accountName;
    this.flags = flags;
    this.callback = callback;
  }

  @Override
  public final void execute(Object client, Object taskSource) throws RemoteException {
    PayClient p = (PayClient) client;
    PayServiceProxy svc = (PayServiceProxy) p.getService();
    final AccountRequest accountRequest = new AccountRequest(0);
    accountRequest.account = account;
    accountRequest.accountName = accountName;
    accountRequest.options = new RequestOptions(0, 0);
    accountRequest.options.flags = flags;

    TaskResultCallback resultCallback = new TaskResultCallback(this.callback);
    Context context = p.context;
    ClientInfoHelper helper = ClientInfoHelper.instance;
    ClientAppInfo clientInfo = ClientInfoHelper.getClientInfo(context);

    final Parcel data = svc.obtainParcel();
    ParcelHelper.writeParcelable(data, accountRequest);
    // The callback is written with writeStrongBinder instead of ParcelHelper.writeBinder, and it
    // still sits between the request and the client info.
    data.writeStrongBinder(resultCallback);
    ParcelHelper.writeParcelable(data, clientInfo);

    svc.transact(12, data);
    ((TaskCompletionSource) taskSource).d(null);
  }
}
