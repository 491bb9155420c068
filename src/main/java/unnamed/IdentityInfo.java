/*
 * Holds the list of source ids that identify a person as a Parcelable value; equality, hash and
 * text form all depend on that list alone.
 */
package unnamed;

import android.os.Parcelable;

public abstract class IdentityInfo implements Parcelable {
    public final iup sourceIds;

    public IdentityInfo() {
        // Always throws NullPointerException, so subclasses must use the list constructor.
        throw null;
    }

    public IdentityInfo(iup sourceIds) {
        if (sourceIds != null) {
            this.sourceIds = sourceIds;
            return;
        }
        throw new NullPointerException("Null sourceIdsList");
    }

    @Override
    public final boolean equals(Object obj) {
        if (obj == this) {
            return true;
        }
        if (obj instanceof IdentityInfo) {
            // Any IdentityInfo subclass with an equal list compares equal, whatever its concrete
            // type.
            return ListTransformer.equalLists(this.sourceIds, ((IdentityInfo) obj).sourceIds);
        }
        return false;
    }

    @Override
    public final int hashCode() {
        return this.sourceIds.hashCode() ^ 1000003;
    }

    @Override
    public final String toString() {
        String obj = this.sourceIds.toString();
        StringBuilder stringBuilder = new StringBuilder(obj.length() + 38);
        stringBuilder.append("IdentityInfo{sourceIdsList=");
        stringBuilder.append(obj);
        stringBuilder.append("}");
        return stringBuilder.toString();
    }
}
