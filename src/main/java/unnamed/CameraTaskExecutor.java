/*
 * Submits a ScanTask for each image on the stream processor's executor, or returns
 * ExecutorHelper.immediateValue(null) if there is no executor or sink, or the processor is
 * stopped.
 */
package unnamed;

public final class CameraTaskExecutor implements ImageProcessor
{
    public final QrScannerPlugin controller;

    public CameraTaskExecutor(QrScannerPlugin controller)
    {
        this.controller = controller;
    }

    @Override
    public final jib execute(Object imageInfo)
    {
        // Fields are read once into locals, so the checks and the submit use the same references.
        QrScannerPlugin plugin = this.controller;
        StreamProcessor processor = plugin.streamProcessor;
        BarcodeEventSink sink = plugin.eventSink;
        Object executor = processor.executor;

        if (executor != null && sink != null && !processor.stopped)
        {
            return ((ListeningExecutor) executor).submit(
                    new ScanTask((Object) processor, imageInfo, (Object) sink, 3, (char[]) null)
            );
        }
        return ExecutorHelper.immediateValue(null);
    }
}
