/*
 * Runs one of three jobs, chosen by the kind passed to the constructor, with source and target
 * read differently by each. Kind 0 turns the Uri in target into a path: "android" URIs go to llq.b
 * along with the Context in source, "file" URIs go to llq.t, and any other scheme throws mbb. Kind
 * 1 writes target into a temporary file beside the path taken from source, syncs it, and renames
 * it over that path; any failure is reported through an executor and null is returned. Any other
 * kind sends the stored "installReferrer" string to the EventSink in target and returns whether
 * one was found.
 */
package unnamed;

import android.content.Context;
import android.net.Uri;

import io.flutter.plugin.common.EventChannel;

import java.io.File;
import java.io.FileOutputStream;
import java.io.IOException;
import java.util.concurrent.Callable;
import java.util.concurrent.Executor;
import java.util.logging.Level;

public final class CallableTask implements Callable {
    private final int kind;
    public final Object source;
    public final Object target;

    public CallableTask(Object source, Object target, int kind) {
        this.kind = kind;
        this.source = source;
        this.target = target;
    }

    @Override
    public final Object call() throws mbb {
        switch (this.kind) {
            case 0:
                Uri uri = (Uri) this.target;
                String scheme = uri.getScheme();
                // The sentinel 65535 matches neither branch below, and the hash switch only
                // narrows the candidates while equals confirms them, so a scheme whose hash
                // collides with one of these still reaches the throw.
                char c = 65535;
                switch (scheme.hashCode()) {
                    case -861391249:
                        if (scheme.equals("android")) {
                            c = 0;
                            break;
                        }
                        break;
                    case 3143036:
                        if (scheme.equals("file")) {
                            c = 1;
                            break;
                        }
                        break;
                }
                if (c == 0) {
                    return llq.b(uri, (Context) this.source);
                }
                if (c == 1) {
                    return llq.t(uri);
                }
                throw new mbb("Couldn't convert URI to path: ".concat(String.valueOf(String.valueOf(this.target))));
            case 1:
                llg haveFlags = (llg) this.source;
                File tempFile = null;
                try {
                    File flagFilePath = new File((String) haveFlags.b.cd());
                    nrc.al(flagFilePath);
                    // Write to a temporary file first, then move it over the snapshot.
                    tempFile = File.createTempFile("snapshot", "", flagFilePath.getParentFile());
                    try (FileOutputStream fileOutput = new FileOutputStream(tempFile)) {
                        qjc flags = (qjc) this.target;
                        flags.f(fileOutput);
                        fileOutput.flush();
                        // Forcing the bytes to storage before the rename means the snapshot path
                        // never points at a file whose contents were only partly written.
                        fileOutput.getFD().sync();
                    }
                    // renameTo signals failure by returning false rather than throwing, so it is
                    // turned into an IOException to go through the same cleanup as a write error.
                    if (tempFile.renameTo(flagFilePath)) {
                        return null;
                    }
                    throw new IOException(tempFile + " could not be renamed to " + flagFilePath.toString());
                } catch (IOException | RuntimeException e) {
                    Exception e2 = e;
                    // On any IOException or RuntimeException, the leftover temporary file is
                    // removed, and a SecurityException from that removal is kept as a suppressed
                    // exception rather than replacing the first one.
                    if (tempFile != null) {
                        try {
                            tempFile.delete();
                        } catch (SecurityException e3) {
                            e2.addSuppressed(e3);
                        }
                    }
                    lic licVar = haveFlags.a;
                    Level level = Level.WARNING;
                    Executor xPicHeaderChecker = licVar.c();
                    Object[] formatArgs = {haveFlags.c};
                    fft c2 = new fft(level, e2, "Failed to update snapshot for %s flags may be stale.", formatArgs, 4);
                    long preciseResolution = mzp.a;
                    mzd fastCurrentTimeNs = myo.e();
                    siy future = new siy<>(0);
                    xPicHeaderChecker.execute(new mzo(future, fastCurrentTimeNs, c2));
                    // The failure is swallowed here, so a caller of call() cannot tell a failed
                    // write from a successful one.
                    return null;
                }
            default:
                CharSequence charSequence = ((phj) this.source).c.getString("installReferrer", null);
                if (charSequence != null) {
                    ((EventChannel.EventSink) this.target).success(charSequence);
                    // Returns true only when a value was stored and passed to success; otherwise
                    // false, and the sink is never touched.
                    return true;
                }
                return false;
        }
    }
}
