/*
 * Bundles three strings and a nested ExtraInfo for parcelling as ids 1 to 4 in declaration order.
 * equals and hashCode use exactly those four fields, so equal instances always hash alike.
 */
package unnamed;

import android.os.Parcel;
import android.os.Parcelable;

import java.util.Arrays;

public final class DetailsInfo extends AbstractSafeParcelable {

    public String title;
    public String subtitle;
    public String url;
    public ExtraInfo extra;

    public static final Parcelable.Creator<DetailsInfo> CREATOR =
            new ParcelCreators(20);


    @Override
    public final boolean equals(Object other) {
        if (this == other)
            return true;
        if (!(other instanceof DetailsInfo))
            return false;
        DetailsInfo m = (DetailsInfo) other;
        return ObjectUtils.equal(this.title, m.title) &&
                ObjectUtils.equal(this.subtitle, m.subtitle) &&
                ObjectUtils.equal(this.url, m.url) &&
                ObjectUtils.equal(this.extra, m.extra);
    }

    @Override
    public final int hashCode() {
        // Null fields contribute 0 each; for example, all four null give 31 to the fourth power,
        // which is 923521.
        return Arrays.hashCode(new Object[]{this.title, this.subtitle, this.url, this.extra});
    }

    public DetailsInfo(String title, String subtitle, String url, ExtraInfo extra) {
        this.title = title;
        this.subtitle = subtitle;
        this.url = url;
        this.extra = extra;
    }

    @Override
    public final void writeToParcel(Parcel dest, int flags) {
        int o = ParcelWriter.beginObjectHeader(dest);
        ParcelWriter.writeString(dest, 1, this.title);
        ParcelWriter.writeString(dest, 2, this.subtitle);
        ParcelWriter.writeString(dest, 3, this.url);
        ParcelWriter.writeParcelable(dest, 4, this.extra, flags);
        ParcelWriter.finishObjectHeader(dest, o);
    }

    /**
     * Private, so other classes must build every instance with all four values given.
     */
    private DetailsInfo() {
    }

}
