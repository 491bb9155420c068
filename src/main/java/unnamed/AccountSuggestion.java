/*
 * Parcelable account-name suggestion compared by its text. equals, hashCode and the parcel all use
 * value.toString(), so any styling on the CharSequence is lost when it is parcelled.
 */
package unnamed;

import android.os.Parcel;
import android.os.Parcelable;

/** The suggestion of the signed-in account itself: its account name. */
public final class AccountSuggestion implements Parcelable {
    public static final Creator<AccountSuggestion> CREATOR = new Creator<AccountSuggestion>() {
        @Override
        public AccountSuggestion createFromParcel(Parcel in) {
            // Reads back a single string, so a suggestion built from styled text comes back as a
            // plain String with the same characters.
            return new AccountSuggestion(in.readString());
        }

        @Override
        public AccountSuggestion[] newArray(int size) {
            return new AccountSuggestion[size];
        }
    };

    /**
     * Must not be null, since equals, hashCode and writeToParcel all call toString on it; the
     * builder enforces this.
     */
    public final CharSequence value;

    public AccountSuggestion(CharSequence value) {
        this.value = value;
    }

    public static AccountSuggestionBuilder builder() {
        return new AccountSuggestionBuilder();
    }

    @Override
    public int describeContents() {
        return 0;
    }

    @Override
    public void writeToParcel(Parcel dest, int flags) {
        dest.writeString(value.toString());
    }

    @Override
    public boolean equals(Object other) {
        // A String and a SpannableString with the same characters compare equal.
        return other instanceof AccountSuggestion
                && value.toString().equals(((AccountSuggestion) other).value.toString());
    }

    @Override
    public int hashCode() {
        return value.toString().hashCode();
    }

    @Override
    public String toString() {
        return "AccountSuggestion{value=" + value + "}";
    }
}
