/*
 * Wraps a single Code and writes it as a nested Parcelable under id 1; AccountSyncData stores one
 * under id 37. One constructor builds a fresh Code from an int and the other stores a given Code
 * by reference. equals and hashCode defer to the wrapped Code.
 */
package unnamed;

import android.os.Parcel;
import android.os.Parcelable;

import java.util.Arrays;

public final class CodeHolder extends dxd {
    public static final Parcelable.Creator<CodeHolder> CREATOR = new ParcelCreator(12);
    public Code wrapped;

    private CodeHolder() {
    }

    /** Wraps the code number (as SafeParcelCreator reads it) in a {@link Code}. */
    public CodeHolder(int code) {
        // A new Code is made on each call, so two holders built from the same int never share a
        // Code object.
        Code wrappedCode = new Code();
        wrappedCode.code = code;
        this.wrapped = wrappedCode;
    }

    public final boolean equals(Object obj) {
        if (this == obj) {
            return true;
        }
        if (!(obj instanceof CodeHolder)) {
            return false;
        }
        CodeHolder codeHolder = (CodeHolder) obj;
        if (a.s(this.wrapped, codeHolder.wrapped)) {
            return true;
        }
        return false;
    }

    public final int hashCode() {
        return Arrays.hashCode(new Object[]{this.wrapped});
    }

    public final void writeToParcel(Parcel parcel, int i) {
        int beginHeader = dxr.beginObjectHeader(parcel);
        dxr.writeParcelable(parcel, 1, this.wrapped, i);
        dxr.finishObjectHeader(parcel, beginHeader);
    }

    /**
     * Keeps the caller's Code instance, so later changes to its code field show through this
     * holder.
     */
    public CodeHolder(Code code) {
        this.wrapped = code;
    }
}
