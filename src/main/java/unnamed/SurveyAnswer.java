/*
 * Passes a survey answer context between components through a Parcel: the account name, the
 * duration, the session count and an optional envelope message. The envelope travels as its
 * serialized bytes and is parsed back on read; a null array means there is no envelope.
 */
package unnamed;

import android.os.Parcel;
import android.os.Parcelable;

/**
 * Answer context handed to the survey screen: the account, the optional answer envelope, how long
 * the survey was shown and the session count.
 */
public final class SurveyAnswer implements Parcelable {
    public static final Parcelable.Creator<SurveyAnswer> CREATOR = new Parcelable.Creator<SurveyAnswer>() {
        @Override
        public SurveyAnswer createFromParcel(Parcel in) {
            SurveyAnswer answer = new SurveyAnswer();
            answer.accountName = in.readString();
            answer.durationMs = in.readLong();
            answer.sessionCount = in.readInt();
            // createByteArray returns null when the writer wrote a null array, so a missing
            // envelope stays null.
            byte[] envelope = in.createByteArray();
            if (envelope != null) {
                try {
                    answer.envelope = (AnswerEnvelope) kvu.p(AnswerEnvelope.DEFAULT, envelope, 0, envelope.length, null);
                } catch (qlf e) {
                    // Bytes that fail to parse are dropped, and the answer comes back without an
                    // envelope instead of failing the whole read.
                    answer.envelope = null;
                }
            }
            return answer;
        }

        @Override
        public SurveyAnswer[] newArray(int size) {
            return new SurveyAnswer[size];
        }
    };

    public String accountName;
    public AnswerEnvelope envelope;
    public long durationMs;
    public int sessionCount;

    @Override
    public int describeContents() {
        return 0;
    }

    @Override
    public void writeToParcel(Parcel dest, int flags) {
        dest.writeString(accountName);
        dest.writeLong(durationMs);
        dest.writeInt(sessionCount);
        dest.writeByteArray(envelope == null ? null : envelope.i());
    }
}
