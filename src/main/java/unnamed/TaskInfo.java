/*
 * A Parcelable with no fields. writeToParcel writes nothing, and CREATOR returns a new instance
 * without reading the parcel, so the two sides stay in step.
 */
package unnamed;

import android.os.Parcel;
import android.os.Parcelable;

/** A safe-parcelable value, written in field order and read back by {@link #CREATOR}. */
public final class TaskInfo extends gxj {
    public TaskInfo() {
    }

    @Override
    public void writeToParcel(Parcel dest, int flags) {

    }

    public static final Parcelable.Creator<TaskInfo> CREATOR = new Parcelable.Creator<TaskInfo>() {
        @Override
        public TaskInfo createFromParcel(Parcel source) {
            TaskInfo value = new TaskInfo();
            return value;
        }

        @Override
        public TaskInfo[] newArray(int size) {
            // Returns an array of nulls of the requested size, as Parcelable.Creator expects.
            return new TaskInfo[size];
        }
    };
}
