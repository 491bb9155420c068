/*
 * Holds a client's uid and package name together with a version code, as a parcelable record. It
 * is written as numbered fields (1 for uid, 2 for package, 1000 for version) between an opening
 * header write and a closing write that takes the header's result.
 */
package com.google.android.gms.location.internal;

import android.os.Parcel;
import android.os.Parcelable;

import com.google.android.gms.common.internal.safeparcel.AbstractSafeParcelable;

import unnamed.ClientIdentityCreator;
import unnamed.iqz;
import unnamed.isz;

public class ClientIdentity extends AbstractSafeParcelable {
  private int versionCode;
  private int uid;
  private String packageName;
  public static final Parcelable.Creator CREATOR = new ClientIdentityCreator();

  @Override
  public void writeToParcel(Parcel out, int flags) {
    int objectHeaderParent = iqz.a(out, 20293);
    iqz.b(out, 1, this.uid);
    iqz.a(out, 2, this.packageName);
    iqz.b(out, 1000, this.versionCode);
    iqz.b(out, objectHeaderParent);
  }

  public ClientIdentity(int versionCode, int uid, String packageName) {
    this.versionCode = versionCode;
    this.uid = uid;
    this.packageName = packageName;
  }

  @Override
  public boolean equals(Object obj) {
    if (obj == this) {
      return true;
    }
    if (obj == null || !(obj instanceof ClientIdentity)) {
      return false;
    }
    ClientIdentity other = (ClientIdentity) obj;
    // Identity is the uid plus the package name, and versionCode is ignored. hashCode uses uid
    // alone, so objects that are equal still hash alike.
    return other.uid == this.uid && isz.a(other.packageName, this.packageName);
  }

  @Override
  public int hashCode() {
    return this.uid;
  }

  @Override
  public String toString() {
    // For example, uid 10123 with package "a.b" prints "10123:a.b".
    return String.format("%d:%s", this.uid, this.packageName);
  }
}
