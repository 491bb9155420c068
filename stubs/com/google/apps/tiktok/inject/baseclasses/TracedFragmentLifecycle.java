// Stand-in for the TikTok app framework (not its code): a fragment lifecycle observer that traces events.
package com.google.apps.tiktok.inject.baseclasses;

public final class TracedFragmentLifecycle {
}
