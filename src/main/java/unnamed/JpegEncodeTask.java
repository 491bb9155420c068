/*
 * Runs one of two jobs, chosen by mode, when called. Mode 0 decodes an image file, turns it
 * upright from its EXIF orientation, writes it as a JPEG into the app cache and returns the
 * temporary file's path. Any other mode builds an ImageRequest for the given Uri and quality,
 * submits it through an AccountsClient, awaits the task and returns the result's value. The input
 * and extra fields hold different types depending on which constructor ran, and call casts them
 * according to mode.
 */
package unnamed;

import android.graphics.Bitmap;
import android.graphics.BitmapFactory;
import android.graphics.Matrix;
import android.net.Uri;

import java.io.File;
import java.io.FileDescriptor;
import java.io.FileInputStream;
import java.io.FileOutputStream;
import java.io.IOException;
import java.util.concurrent.Callable;

public final class JpegEncodeTask implements Callable {
    /**
     * Holds a RequestHolder or a file path String, depending on the constructor.
     */
    public final Object input;
    /**
     * Holds an image Uri or the ImageFormatterPlugin whose context supplies the cache directory.
     */
    public final Object extra;
    public final int quality;
    private final int mode;

    public JpegEncodeTask(RequestHolder request, Uri imageUri, int quality, int mode) {
        this.mode = mode;
        input = request;
        extra = imageUri;
        this.quality = quality;
    }

    public final Object call() throws IOException {
        if(mode != 0) {
            Uri imageUri = (Uri) extra;
            int quality = this.quality;
            // Takes the client from the RequestHolder's ServiceConnector value. This cast chain
            // fails if input holds a path instead.
            AccountsClient accountsClient = (AccountsClient) ((ServiceConnector) ((RequestHolder) input).value).client;
            ImageRequest request = new ImageRequest(imageUri, quality);
            RequestBuilder builder = new RequestBuilder();
            ServiceCall remoteCall = new ServiceCall(request, 9);
            // Only quality 1 attaches the required feature. Any other value leaves features null.
            ApiFeature[] availableFeatures = quality == 1 ? new ApiFeature[]{ApiFeatureConstants.requiredFeature} : null;
            builder.call = remoteCall;
            builder.features = availableFeatures;
            builder.methodKey = 7801;
            return ((ImageResult) TaskUtil.await(accountsClient.submit(builder.build()))).value;
        } else {
            try (FileInputStream stream = new FileInputStream(new File((String) input))) {
                FileDescriptor fd = stream.getFD();
                Bitmap decoded = BitmapFactory.decodeFileDescriptor(fd);

                // BitmapFactory returns null when the bytes are not a decodable image. The
                // IllegalArgumentException thrown here is what ImageEncodeCallback maps to
                // invalid_image.
                if(decoded == null) {
                    throw new IllegalArgumentException("File path provided cannot be decoded as an image");
                }
                // Apply the EXIF orientation so the encoded image is upright.
                try {
                    // EXIF is read from the same descriptor the bitmap came from. An IOException
                    // while reading it is swallowed, which leaves the image unrotated instead of
                    // failing the encode.
                    ExifData exif = new ExifData(fd);
                    int orientation = exif.readInt("Orientation", 1);
                    int angle = 0;
                    // Only values 3, 6 and 8 rotate, by 180, 90 and 270 degrees. A missing tag
                    // defaults to 1 and, like every other value, keeps angle 0. For example,
                    // orientation 6 gives a 90 degree turn.
                    switch (orientation) {
                        case 3: {
                            angle = 180;
                            break;
                        }
                        case 6: {
                            angle = 90;
                            break;
                        }
                        case 8: {
                            angle = 270;
                            break;
                        }
                    }

                    if (angle != 0) {
                        Matrix matrix = new Matrix();
                        matrix.postRotate(angle);
                        // Returns a new filtered bitmap, swapping width and height for 90 or 270
                        // degrees. decoded then refers to the rotated copy.
                        decoded = Bitmap.createBitmap(decoded, 0, 0, decoded.getWidth(), decoded.getHeight(), matrix, true);
                    }
                } catch (IOException ignored) {}

                // If the temp file cannot be created, the IOException propagates, and
                // ImageEncodeCallback reports it as temporary_file_not_created.
                File tempFile = File.createTempFile("file_picker", ".jpg", ((ImageFormatterPlugin) extra).context.getCacheDir());
                try (FileOutputStream outputFileStream = new FileOutputStream(tempFile)) {
                    // quality goes straight to compress, which expects a value from 0 to 100.
                    decoded.compress(Bitmap.CompressFormat.JPEG, quality, outputFileStream);
                    // The bitmap is recycled only after compress has written it, so it must not be
                    // used past this point.
                    decoded.recycle();
                }
                return tempFile.getPath();
            }
        }
    }

    public JpegEncodeTask(ImageFormatterPlugin plugin, String path, int quality, int mode) {
        this.mode = mode;
        extra = plugin;
        input = path;
        this.quality = quality;
    }
}
