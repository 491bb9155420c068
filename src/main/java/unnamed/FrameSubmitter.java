/*
 * A frame processor that submits each frame, together with the plugin's current frame callback, to
 * the executor of scanTask. When scanTask has no executor or is stopped, or when no callback is
 * set, it returns an already completed null future instead.
 */
package unnamed;

public final class FrameSubmitter implements FrameProcessor {
   public final CameraStreamPlugin owner;

   public FrameSubmitter(CameraStreamPlugin plugin) {
      this.owner = plugin;
   }

   @Override
   public final Future2 process(Object frame) {
      CameraStreamPlugin plugin = this.owner;
      ImageHolder imageHolder = plugin.scanTask;
      ImageCallback callback = plugin.frameCallback;
      Object executor = imageHolder.executor;
      return executor != null && callback != null && !imageHolder.stopped
         ? ((SubmittingExecutor)executor).submit(new MultiTaskCallable(imageHolder, frame, callback, 0, null))
         : ArrayUtils.immediateFuture(null);
   }
}
