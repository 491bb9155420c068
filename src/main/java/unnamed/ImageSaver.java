/*
 * Receives images from an ImageReader in one of two modes, chosen by the case id. A nonzero id
 * means target is a File and callback is a Flutter result: the first plane of the latest image is
 * written to the file, then success or an IOError is reported. An id of zero means target is the
 * camera and callback is a FrameProcessor: frames are posted to the stream handler one at a time
 * and dropped otherwise.
 */
package unnamed;

import android.media.Image;
import android.media.ImageReader;

import io.flutter.plugin.common.MethodChannel;

import java.io.File;
import java.io.FileOutputStream;
import java.io.IOException;
import java.nio.ByteBuffer;

public final class ImageSaver implements ImageReader.OnImageAvailableListener {
 
 public final Object target;
 public final Object callback;
 // 0: hand frames to a FrameProcessor; otherwise: save the image to a file.
 private final int caseId;
 
 public ImageSaver(Object target, Object callback, int i) {
  this.caseId = i;
  this.target = target;
  this.callback = callback;
 }
 
 public final void onImageAvailable(ImageReader imageReader) {
  if (this.caseId != 0) {
   Object result = this.callback;
   Object file = this.target;
   try {
    Image image = imageReader.acquireLatestImage();
    try {
     ByteBuffer buffer = image.getPlanes()[0].getBuffer();
     FileOutputStream fileOutputStream = new FileOutputStream((File) file);
     try {
      // A channel write may write only part of the buffer, so it loops until nothing remains.
      while (buffer.remaining() > 0) {
       fileOutputStream.getChannel().write(buffer);
      }
     } catch (Throwable writeError) {
      try {
       fileOutputStream.close();
      } catch (Throwable closeError) {
       writeError.addSuppressed(closeError);
      }
      throw writeError;
     }
     // Success is reported only after the file is closed, so the caller sees complete data.
     fileOutputStream.close();
     ((MethodChannel.Result) result).success(null);
    } catch (Throwable error) {
     if (image != null) {
      try {
       image.close();
      } catch (Throwable closeError) {
       error.addSuppressed(closeError);
      }
     }
     throw error;
    }
    if (image != null) {
     image.close();
    }
   } catch (IOException e) {
    ((MethodChannel.Result) result).error("IOError", "Failed saving image", null);
   }
  } else {
   Image image = imageReader.acquireLatestImage();
   Object processor = this.callback;
   Object camera = this.target;
   // Holding imageStreamLock keeps the handler check and the post atomic with respect to changes
   // to the stream.
   synchronized (((Camera2Impl) camera).imageStreamLock) {
    // acquireLatestImage returns null when no new image is ready.
    if (image == null) {
     return;
    }
    // getAndSet both tests and claims the busy flag, so only one frame is in flight; dropped
    // frames are closed to return their buffer to the reader.
    if (((Camera2Impl) camera).imageStreamHandler == null || ((Camera2Impl) camera).processingImage.getAndSet(true)) {
     image.close();
     return;
    }
    ((Camera2Impl) camera).imageStreamHandler.post(new CameraRunnable((Camera2Impl) camera, (FrameProcessor) processor, image, 5));
   }
  }
 }
}
