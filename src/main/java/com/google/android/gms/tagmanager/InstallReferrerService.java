/*
 * Provides the service side of install referrer handling, and all of its behavior comes from
 * ReferrerServiceBase.
 */
package com.google.android.gms.tagmanager;

import unnamed.ReferrerServiceBase;

public final class InstallReferrerService extends ReferrerServiceBase {}
