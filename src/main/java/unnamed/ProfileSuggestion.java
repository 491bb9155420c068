package unnamed;

import android.os.Parcel;
import android.os.Parcelable;

/** A suggested profile: its value (an id), metadata, and optional header, details, extras, annotations and attributes. */
public final class ProfileSuggestion implements Parcelable {
    public static final Creator<ProfileSuggestion> CREATOR = new Creator<ProfileSuggestion>() {
        @Override
        public ProfileSuggestion createFromParcel(Parcel in) {
            ClassLoader loader = ProfileSuggestion.class.getClassLoader();
            CharSequence value = in.readString();
            Provenance provenance = (Provenance) in.readValue(loader);
            return new ProfileSuggestion(OptionalValue.fromNullable(in.readValue(loader)), OptionalValue.fromNullable(in.readValue(loader)),
                    OptionalValue.fromNullable(in.readValue(loader)), value, provenance == null ? null : new SuggestionMetadata(provenance),
                    OptionalValue.fromNullable(in.readValue(loader)), OptionalValue.fromNullable(in.readValue(loader)));
        }

        @Override
        public ProfileSuggestion[] newArray(int size) {
            return new ProfileSuggestion[size];
        }
    };

    public final OptionalValue header;
    public final OptionalValue details;
    public final OptionalValue extras;
    public final CharSequence value;
    public final SuggestionMetadata metadata;
    public final OptionalValue annotations;
    public final OptionalValue attributes;

    public ProfileSuggestion(OptionalValue header, OptionalValue details, OptionalValue extras, CharSequence value,
            SuggestionMetadata metadata, OptionalValue annotations, OptionalValue attributes) {
        this.header = header;
        this.details = details;
        this.extras = extras;
        this.value = value;
        this.metadata = metadata;
        this.annotations = annotations;
        this.attributes = attributes;
    }

    @Override
    public int describeContents() {
        return 0;
    }

    @Override
    public void writeToParcel(Parcel dest, int flags) {
        dest.writeString(value == null ? null : value.toString());
        dest.writeValue(metadata == null ? null : metadata.provenance);
        for (OptionalValue part : new OptionalValue[] {header, details, extras, annotations, attributes}) {
            dest.writeValue(part == null ? null : part.value);
        }
    }
}
