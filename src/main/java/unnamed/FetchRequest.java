/*
 * A Parcelable pair that travels as two strings, session id first and then account name. The
 * constructor and writeToParcel must keep that same order, or the two fields swap on the other
 * side.
 */
package unnamed;

import android.os.Parcel;
import android.os.Parcelable;

/** A pair of session id and account name used to fetch eligible payment methods. */
public final class FetchRequest implements Parcelable {

  public final String accountName;
  public final String sessionId;
  
  public static final Parcelable.Creator<FetchRequest> CREATOR = new ParcelCreator(5);

  public FetchRequest(Parcel parcel) {
    String sessionId = parcel.readString();
    // getClass() throws NullPointerException when the parcel held a null string, so neither field
    // is ever null.
    sessionId.getClass();
    this.sessionId = sessionId;

    String accountName = parcel.readString();
    accountName.getClass();
    this.accountName = accountName;
  }

  @Override
  public final int describeContents() {
    return 0;
  }

  @Override
  public final void writeToParcel(Parcel parcel, int flags) {
    parcel.writeString(this.sessionId);
    parcel.writeString(this.accountName);
  }
}
