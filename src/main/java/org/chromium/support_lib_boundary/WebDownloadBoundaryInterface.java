/*
 * Declares a download's length, MIME type, suggested file name and URL, plus cancelling it and
 * saving it to a Uri with an Executor and two callbacks.
 */
package org.chromium.support_lib_boundary;

import android.net.Uri;

import java.util.concurrent.Executor;
import java.util.function.Consumer;

public interface WebDownloadBoundaryInterface {
    long getContentLength();
    String getMimeType();
    String getSuggestedFilename();
    String getUrl();
    void cancel();
    void saveTo(Uri uri, Executor executor, Consumer<Long> consumer, Consumer<Integer> consumer2);
}
