/*
 * Parcelable holding five int options plus RPC objects; CREATOR and writeToParcel move only the
 * five ints, in the same order, so the object fields come back null after a round trip through a
 * parcel.
 */
package unnamed;

import android.os.Parcel;
import android.os.Parcelable;

/**
 * Options sent with a pay-service or people request: where results come from, flags, and the
 * category, status and detail of a suggestion.
 */
public final class RequestOptions extends AbstractSafeParcelable {
    public static final Parcelable.Creator<RequestOptions> CREATOR = new Parcelable.Creator<RequestOptions>() {
        @Override
        public RequestOptions createFromParcel(Parcel in) {
            // The ints are read in the order writeToParcel writes them (sourceMode, flags,
            // category, status, detail), so a change to one side must be matched on the other.
            RequestOptions options = new RequestOptions(0, 0);
            options.sourceMode = in.readInt();
            options.flags = in.readInt();
            options.category = in.readInt();
            options.status = in.readInt();
            options.detail = in.readInt();
            return options;
        }

        @Override
        public RequestOptions[] newArray(int size) {
            return new RequestOptions[size];
        }
    };
    public int sourceMode;
    public int flags;
    public int category;
    public int status;
    public int detail;
    /** For an RPC: the client's state (login status and account), the client's app config, the service config and the call timing. */
    public ClientState clientInfo;
    public Object clientState;
    public ServiceConfig2 config;
    public TimingConfig timing;

    public RequestOptions() {
    }

    /** The argument is unused. */
    public RequestOptions(int unused) {
    }

    /** The arguments are unused. */
    public RequestOptions(int unused, int unused2) {
    }

    public static RequestOptionsBuilder builder() {
        return new RequestOptionsBuilder();
    }

    @Override
    public void writeToParcel(Parcel dest, int flags) {
        dest.writeInt(sourceMode);
        // The parameter named flags shadows the field, so this.flags is needed to write the field
        // rather than the parcel flags.
        dest.writeInt(this.flags);
        dest.writeInt(category);
        dest.writeInt(status);
        dest.writeInt(detail);
    }
}
