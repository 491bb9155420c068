/*
 * Wraps a single ArrayBundle so it can travel in an Android Parcel. writeToParcel emits the bundle
 * as field 1 inside an object header. equals and hashCode both look only at that one field, so two
 * holders of equal bundles behave the same as map keys.
 */
package unnamed;

import android.os.Parcel;
import android.os.Parcelable;

import java.util.Arrays;

public final class AccountHolder2 extends AbstractSafeParcelable
{
	public static final Parcelable.Creator<AccountHolder2> CREATOR = new AltCreatorFactory(0);

	public ArrayBundle account = null;

	/**
	 * Reachable only inside the class; an instance built here keeps account null until the field
	 * is assigned.
	 */
	private AccountHolder2() {}

	  @Override
	  public final boolean equals(Object o)
	  {
	    if (this == o)
	      return true;
	    if ((o instanceof AccountHolder2)) {
	      AccountHolder2 other = (AccountHolder2)o;
	      return EnumUtil.equal(this.account, other.account);
	    }
	    return false;
	  }

	  @Override
	  public final int hashCode()
	  {
	    return Arrays.hashCode(new Object[] { this.account });
	  }

	  @Override
	  public final void writeToParcel(Parcel parcel, int flags)
	  {
	    int header = ParcelWriter.beginObjectHeader(parcel);
	    ParcelWriter.writeParcelable(parcel, 1, this.account, flags);
	    ParcelWriter.finishObjectHeader(parcel, header);
	  }

	  public AccountHolder2(ArrayBundle account) {
	    this.account = account;
	  }
}
