// Stand-in for Google Play services (not its code): sign-in settings (scopes, flags) and the standard presets.
package com.google.android.gms.auth.api.signin;

import android.os.Parcel;
import android.os.Parcelable;
import com.google.android.gms.common.api.Scope;
import com.google.android.gms.common.internal.safeparcel.AbstractSafeParcelable;
import java.util.ArrayList;
import java.util.List;

public final class GoogleSignInOptions extends AbstractSafeParcelable {
    /** The email scope. */
    public static final Scope b = new Scope(1, "email");
    private static final Scope PROFILE = new Scope(1, "profile");
    private static final Scope OPENID = new Scope(1, "openid");

    /** Preset: sign in with openid and profile. */
    public static final GoogleSignInOptions f = new GoogleSignInOptions(listOf(OPENID, PROFILE));
    /** Preset: games-style sign in with the profile scope only. */
    public static final GoogleSignInOptions g = new GoogleSignInOptions(listOf(PROFILE));

    public static final Parcelable.Creator<GoogleSignInOptions> CREATOR = new Parcelable.Creator<GoogleSignInOptions>() {
        @Override
        public GoogleSignInOptions createFromParcel(Parcel in) {
            return new GoogleSignInOptions(in.createTypedArrayList(Scope.CREATOR));
        }

        @Override
        public GoogleSignInOptions[] newArray(int size) {
            return new GoogleSignInOptions[size];
        }
    };

    private final ArrayList<Scope> scopes;

    public GoogleSignInOptions(List<Scope> scopes) {
        this.scopes = new ArrayList<>(scopes);
    }

    private static List<Scope> listOf(Scope... scopes) {
        List<Scope> list = new ArrayList<>();
        for (Scope s : scopes) {
            list.add(s);
        }
        return list;
    }

    public ArrayList<Scope> getScopes() {
        return new ArrayList<>(scopes);
    }

    @Override
    public void writeToParcel(Parcel out, int flags) {
        // Writes only the scope list, not the SafeParcelable layout of the library, so only this
        // stub's CREATOR reads it back.
        out.writeTypedList(scopes);
    }
}
