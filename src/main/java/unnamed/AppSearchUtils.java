/*
 * Converts platform AppSearch blob handles and embedding vectors into internal records and stores
 * them in one put request through the given storage's session, after checking every element and
 * the namespace. Converts a platform search result into internal result data by copying its
 * document, ranking signal and match ranges, then adds child results, ranking scores and a parent
 * type map only when the feature level or SDK level allows it. Also measures a display's full
 * pixel size. Supports a save pattern in which createTempFile makes a uniquely named file beside
 * the target and overwriteFile later renames it over that target.
 */
package unnamed;

import android.app.appsearch.AppSearchBlobHandle;
import android.app.appsearch.EmbeddingVector;
import android.app.appsearch.SearchResult;
import android.content.Context;
import android.graphics.Point;
import android.graphics.Rect;
import android.net.Uri;
import android.os.Build;
import android.util.Log;
import android.util.Size;
import android.view.Display;
import android.view.WindowManager;
import android.view.WindowMetrics;

import androidx.annotation.NonNull;

import java.io.File;
import java.util.List;
import java.util.Objects;
import java.util.UUID;

/** Internal AppSearch utilities. */
public class AppSearchUtils {

    public AppSearchUtils() {}

    public static void putBlobHandles(
            @NonNull GenericStorage<GenericStorage<?>> blobStorage,
            @NonNull String namespace,
            @NonNull AppSearchBlobHandle[] blobHandles) {
        // Each handle is checked and copied before the namespace is validated, so a bad handle
        // fails first; for example a 20-byte digest raises IllegalArgumentException even when the
        // namespace is also invalid.
        int numBlobHandles = blobHandles.length;
        BlobHandleData[] rawBlobHandles = new BlobHandleData[numBlobHandles];
        for (int i = 0; i < numBlobHandles; i++) {
            AppSearchBlobHandle blobHandle = blobHandles[i];
            Preconditions4.checkNotNull(blobHandle);
            byte[] digest = blobHandle.getSha256Digest();
            String packageName = blobHandle.getPackageName();
            String dbName = blobHandle.getDatabaseName();
            String blobNamespace = blobHandle.getNamespace();
            Preconditions4.checkNotNull(digest);
            Preconditions4.checkArgument(
                    digest.length == 32, "The digest is not a SHA-256 digest");
            Preconditions4.checkNotNull(packageName);
            Preconditions4.checkNotNull(dbName);
            Preconditions4.checkNotNull(blobNamespace);
            rawBlobHandles[i] = new BlobHandleData(digest, packageName, dbName, blobNamespace);
        }
        Preconditions4.checkNotNull(namespace);
        GenericStorage.validateName(namespace);
        // Second pass over the converted records; a null slot raises IllegalArgumentException
        // whose message carries that slot's index.
        for (int i = 0; i < rawBlobHandles.length; i++) {
            if (rawBlobHandles[i] == null) {
                throw new IllegalArgumentException(
                        ActivityContextProvider.format(i, "The BlobHandle at ", " is null."));
            }
        }
        // The storage's shared session receives the namespace and one request holding all
        // converted handles, so the whole array is written in a single put call.
        StorageSession session = blobStorage.session;
        PutRequestBuilder putReq = new PutRequestBuilder(namespace);
        putReq.blobHandles = rawBlobHandles;
        session.put(namespace, putReq.build());
    }

    public static void putEmbeddingVectors(
        @NonNull GenericStorage<GenericStorage<?>> blobStorage,
        @NonNull String namespace,
        @NonNull EmbeddingVector[] embeddingVectors,
        @NonNull SchemaProvider schemaProvider) {

        // A null vector throws NullPointerException at getValues, before the namespace is checked;
        // each vector's values and model signature are copied together into one record.
        int numBlobHandles = embeddingVectors.length;
        EmbeddingData[] rawEmbeddingVectors = new EmbeddingData[numBlobHandles];
        for (int i = 0; i < numBlobHandles; i++) {
            EmbeddingVector embeddingVector = embeddingVectors[i];
            float[] values = embeddingVector.getValues();
            String modelSignature = embeddingVector.getModelSignature();
            rawEmbeddingVectors[i] = new EmbeddingData(values, modelSignature);
        }
        Preconditions4.checkNotNull(namespace);
        GenericStorage.validateName(namespace);
        for (int i = 0; i < rawEmbeddingVectors.length; i++) {
            if (rawEmbeddingVectors[i] == null) {
                throw new IllegalArgumentException(
                        ActivityContextProvider.format(i, "The EmbeddingVector at ", " is null."));
            }
        }
        // Same single put as for blob handles, but the request carries embedding data instead.
        StorageSession session = blobStorage.session;
        PutRequestBuilder putReq = new PutRequestBuilder(namespace);
        putReq.embeddingData = rawEmbeddingVectors;
        session.put(namespace, putReq.build());
    }

    public static SearchResultData convertSearchResult(
            @NonNull SearchResult result,
            @NonNull SchemaProvider schemaProvider) {
        Preconditions4.checkNotNull(result);
        // Document conversion uses the schema provider; the builder is keyed by the result's
        // package and database names.
        GenericDocumentData doc =
                SearchResultConverter.convertGenericDocument(result.getGenericDocument(), schemaProvider);

        SearchResultBuilder resBuilder =
                new SearchResultBuilder(result.getPackageName(), result.getDatabaseName());
        resBuilder.setGenericDocument(doc);
        double rankingSignal = result.getRankingSignal();
        // ensureInitialized comes before each direct field write on the builder, here for the
        // ranking signal and below for every ranking score.
        resBuilder.ensureInitialized();
        resBuilder.rankingSignal = rankingSignal;

        List<SearchResult.MatchInfo> infos = result.getMatchInfos();
        for (int i = 0; i < infos.size(); i++) {
            SearchResult.MatchInfo info = infos.get(i);
            Preconditions4.checkNotNull(info);

            MatchInfoBuilder infoBuilder = new MatchInfoBuilder(info.getPropertyPath());

            // Exact and snippet ranges are copied as start and end offsets; a UTF-16 range is
            // added only on Tiramisu and later, so match info from older devices lacks it.
            infoBuilder.exactMatchRange =
                new RangeBuilder (info.getExactMatchRange().getStart(), info.getExactMatchRange().getEnd());

            infoBuilder.snippetRange =
                new RangeBuilder (info.getSnippetRange().getStart(), info.getSnippetRange().getEnd());
            if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.TIRAMISU) {
                infoBuilder.utf16MatchRange = new RangeBuilder (
                        SearchRangeUtil.getUtf16Start(info),
                        SearchRangeUtil.getUtf16End(info)
                );
            }
            resBuilder.addMatchInfo(infoBuilder.build());
        }

        // Children are converted by recursion with the same schema provider, so a nested tree is
        // copied depth first; below feature level 7 children are dropped.
        if (VersionInfo.featureLevel >= 7) {
          for (SearchResult childResult : SearchResultChildren.getChildren(result)) {
            resBuilder.addChild(convertSearchResult(childResult, schemaProvider));
          }
        }

        if (VersionInfo.featureLevel >= 17) {
          // Scores are appended in list order, each unboxed from Double; a null entry would throw
          // NullPointerException at the unboxing.
          List<Double> rankingScores = SearchResultScores.getScores(result);
          for (int i = 0; i < rankingScores.size(); i++) {
            Double rankingScore = rankingScores.get(i);
            double score = rankingScore;
            resBuilder.ensureInitialized();
            resBuilder.rankingScores.add(score);
          }
        }

        // On SDK 36 and later the parent type map is copied; a NoSuchMethodError is logged and the
        // result is still built without the map.
        if (Build.VERSION.SDK_INT >= 36) {
            try {
                resBuilder.setParentTypeMap(ParentTypeMapper.map(result));
            } catch (NoSuchMethodError e) {
                Log.e("AppSearchSearchResPlatC", "Failed to set parent type map.", e);
            }
        }

        return resBuilder.build();
    }

    /** Returns actual size in pixels of a display. */

    public static Size getDisplaySize(Context context, Display display) {
        int width;
        int height;
        Objects.requireNonNull(display);

        // On S and later the size comes from the maximum window metrics of an overlay window
        // context created for this display; earlier versions read Display.getRealSize into a
        // Point.
        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.S) {
            Context contextForDisplay = context.createDisplayContext(display);
            Context contextForWindow =
                    contextForDisplay.createWindowContext(
                            WindowManager.LayoutParams.TYPE_APPLICATION_OVERLAY, null);
            Objects.requireNonNull(contextForWindow);
            WindowManager windowManager = contextForWindow.getSystemService(WindowManager.class);
            // A missing WindowManager raises IllegalStateException rather than returning a zero
            // size.
            if (windowManager == null) {
                throw new IllegalStateException("WindowManager is not available.");
            }
            WindowMetrics metrics = windowManager.getMaximumWindowMetrics();
            Rect bounds = Objects.requireNonNull(metrics.getBounds());

            width = bounds.width();
            height = bounds.height();
        } else {
            Point point = new Point();
            display.getRealSize(point);
            width = point.x;
            height = point.y;
        }

        return new Size(width, height);
    }

    /**
     * Closes a closeable resource.
     *
     * @param closeableResource A closeable resource.
     * @throws NullPointerException if the closeable resource is null.
     */

    public static void closeQuietly(final Object closeableResource) {
        ((CloseableResource) closeableResource).close();
    }

    /**
     * Creates a temp file in the directory of an existing file.
     *
     * @param fileRequest A wrapper for the {@link File} to be saved.
     * @return The temp file to be saved.
     */

    public static File createTempFile(FileRequest fileRequest) {
            // The temp file goes in the target's directory, which is created if missing, so the
            // later rename stays within one directory; a null parent makes the name relative to
            // the working directory.
            File originalFile = fileRequest.file;
            File outputFileDir = originalFile.getParentFile();
            if (outputFileDir != null && !outputFileDir.exists()) {
                outputFileDir.mkdirs();
            }
            String tempFilePrefix = "CameraX";
            String ext = getExtension(originalFile.getName());
            // The name is a fixed prefix, a random UUID and the target's extension, so for
            // photo.jpg it ends in .jpg.
            return new File(
                    outputFileDir, tempFilePrefix + UUID.randomUUID().toString() + ext);
    }

    private static String getExtension(String filename) {
        // Returns the text from the last dot to the end: archive.tar.gz gives .gz, .profile gives
        // the whole name, and a name without a dot gives an empty string.
        int extPosition = filename.lastIndexOf('.');
        return extPosition >= 0 ? filename.substring(extPosition) : "";
    }

    /**
     * Overwrites the destination file with the temp file and deletes the temp file.
     *
     * @param tempFile          The file to be overwriting the original file.
     * @param fileRequest A wrapper for the {@link File} to be saved.
     */

    public static void overwriteFile(File tempFile, FileRequest fileRequest)
            throws CameraXException {
        // The finally block runs on success and on failure; after a successful rename the temp
        // path no longer exists, so deleting it does nothing.
        try {
            File destinationFile = fileRequest.file;
            // The existing destination is deleted first; if the rename still fails, the exception
            // carries code 1 and the destination's absolute path.
            if (destinationFile.exists()) {
                destinationFile.delete();
            }
            if (!tempFile.renameTo(destinationFile)) {
                throw new CameraXException (
                        1,
                        "Failed to overwrite the file: " + destinationFile.getAbsolutePath(),
                        null
                );
            }
            Uri.fromFile(destinationFile);
        } finally {
            // Delete the temp file.
            tempFile.delete();
        }
    }

    public static List singletonList(Object element) {
        // Wraps the single element in a one-element array and passes that array to
        // ListFactory.asList.
        return ListFactory.asList(new Object[]{element});
    }

    public void setIndex(int index) {}

    public void setSource(int outSrc, SearchSource sizeToFit) {}

    public void setRange(int first, int start) {}

    public void setCount(int spanCount) {}

    public void setMode(int facing, AppSearchHelper helper) {}

    public AppSearchUtils(int value) {}
}
