// Stand-in for Google Play services (not its code): the outcome of an API call, carrying its status.
package com.google.android.gms.common.api;

public interface Result {
    Status getStatus();
}
