package unnamed;

import android.os.Parcelable;

/** The transaction info type. */
public class TransactionInfo {
    public static final TransactionInfo DEFAULT = new TransactionInfo();
    public long id;
    public Object detailCase;
    public Object detail;
    public static final TransactionInfo DEFAULT_INSTANCE = new TransactionInfo();
    public Object metadata;
    public static final Parcelable.Creator<TransactionInfo> CREATOR = null;
}
