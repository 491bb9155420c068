// Stand-in for Google Play services (not its code): the settings of a help screen launch.
package com.google.android.gms.googlehelp;

import android.accounts.Account;
import android.os.Parcel;
import android.os.Parcelable;
import com.google.android.gms.common.internal.safeparcel.AbstractSafeParcelable;
import com.google.android.gms.feedback.ErrorReport;
import java.util.List;

/**
 * Constructor values are kept in order; the named fields are the ones callers set afterwards.
 * Values must be parcelable by Parcel.writeValue for the object to be sent.
 */
public final class GoogleHelp extends AbstractSafeParcelable {
    public static final Parcelable.Creator<GoogleHelp> CREATOR = new Parcelable.Creator<GoogleHelp>() {
        @Override
        public GoogleHelp createFromParcel(Parcel in) {
            ClassLoader loader = GoogleHelp.class.getClassLoader();
            GoogleHelp help = new GoogleHelp(in.readArray(loader));
            help.c = (Account) in.readValue(loader);
            help.s = in.readValue(loader);
            help.P = in.readValue(loader);
            help.v = (ErrorReport) in.readValue(loader);
            help.G = in.readInt() != 0;
            help.F = in.readString();
            help.K = in.readString();
            help.Q = in.readValue(loader);
            help.J = (List) in.readValue(loader);
            help.H = (ND4CSettings) in.readValue(loader);
            help.O = in.readValue(loader);
            return help;
        }

        @Override
        public GoogleHelp[] newArray(int size) {
            return new GoogleHelp[size];
        }
    };

    private final Object[] values;

    /** Account the help is for. */
    public Account c;
    /** Theme settings. */
    public Object s;
    /** Feedback error report. */
    public ErrorReport v;
    /** Whether help-with-feedback is off. */
    public boolean G;
    /** Package name shown instead of the caller's. */
    public String F;
    /** Locale. */
    public String K;
    /** Session id shared with the error report. */
    public Object P;
    /** Product-specific data callback. */
    public Object Q;
    /** Product-specific data entries. */
    public List<FRDProductSpecificDataEntry> J;
    /** Country-specific settings. */
    public ND4CSettings H;
    /** Serialized session options. */
    public Object O;

    public GoogleHelp(int version, String appContext, Object v3, Object v4, Object v5, Object v6, Object v7,
            boolean v8, boolean v9, List v10, Object v11, Object v12, Object v13, int v14, int v15,
            Object v16, Object v17, List v18, int v19, Object v20, List v21, boolean v22,
            ErrorReport errorReport, Object v24, int v25, Object v26, int v27, boolean v28, boolean v29,
            int v30, Object v31, boolean v32, Object v33, boolean v34, Object v35, boolean v36, List v37,
            Object v38, int v39, int v40, List v41, Object v42) {
        this(new Object[] {version, appContext, v3, v4, v5, v6, v7, v8, v9, v10, v11, v12, v13, v14, v15,
                v16, v17, v18, v19, v20, v21, v22, errorReport, v24, v25, v26, v27, v28, v29, v30, v31, v32,
                v33, v34, v35, v36, v37, v38, v39, v40, v41, v42});
        this.v = errorReport;
    }

    private GoogleHelp(Object[] values) {
        this.values = values;
    }

    @Override
    public void writeToParcel(Parcel out, int flags) {
        out.writeArray(values);
        out.writeValue(c);
        out.writeValue(s);
        out.writeValue(P);
        out.writeValue(v);
        out.writeInt(G ? 1 : 0);
        out.writeString(F);
        out.writeString(K);
        out.writeValue(Q);
        out.writeValue(J);
        out.writeValue(H);
        out.writeValue(O);
    }
}
