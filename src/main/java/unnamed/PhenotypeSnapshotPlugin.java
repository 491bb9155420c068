package unnamed;

import android.content.Context;

import io.flutter.embedding.engine.plugins.FlutterPlugin;

import java.io.File;
import java.io.FileOutputStream;
import java.io.IOException;
import java.nio.file.Files;

/** Keeps Dart's phenotype snapshot in a file of the app, loading and storing it through the pigeon API. */
public final class PhenotypeSnapshotPlugin implements FlutterPlugin, PhenotypeSnapshotApi {
    private File file;

    @Override
    public void onAttachedToEngine(FlutterPlugin.FlutterPluginBinding binding) {
        Context context = binding.getApplicationContext();
        file = new File(context.getFilesDir(), "phenotype_snapshot.pb");
        PhenotypeSnapshotChannels.setUp(binding.getBinaryMessenger(), this);
    }

    @Override
    public void onDetachedFromEngine(FlutterPlugin.FlutterPluginBinding binding) {
        PhenotypeSnapshotChannels.setUp(binding.getBinaryMessenger(), null);
    }

    /** The stored snapshot, or null when none is stored. */
    @Override
    public Object load(SuspendContinuation continuation) {
        try {
            return file.exists() ? Files.readAllBytes(file.toPath()) : null;
        } catch (IOException e) {
            throw new IllegalStateException(e);
        }
    }

    /** Replaces the stored snapshot. */
    @Override
    public Object store(byte[] snapshot, SuspendContinuation continuation) {
        try (FileOutputStream out = new FileOutputStream(file)) {
            out.write(snapshot);
        } catch (IOException e) {
            throw new IllegalStateException(e);
        }
        return UnitValue.INSTANCE;
    }
}
