// Stand-in for the notifications platform library (not its code): a background worker entry point.
package com.google.android.libraries.notifications.platform.entrypoints.job;

public class GnpWorker {
}
