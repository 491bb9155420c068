/*
 * Routes each accepted value to one of twenty actions chosen by the type code fixed at
 * construction. Each branch casts both the value and the stored target to the classes it expects,
 * so a type code paired with the wrong target throws ClassCastException. Cases 0 to 5 forward
 * intents, configuration, memory-trim and multi-window events to a fragment activity or fragment
 * manager. Cases 6 to 10 track capture requests and results and queue image pairs on a processing
 * node's executor. Cases 11 to 14 drive scroll animators, forward frame info, release a surface or
 * map a Boolean to a TriState; case 15 and every other code write fields into a builder's message.
 */
package unnamed;

import android.content.Intent;
import android.content.res.Configuration;
import android.graphics.RectF;
import android.view.Surface;

import java.util.Map;
import java.util.Set;

public final class ConsumerAdapter implements Consumer2 {
    /**
     * Selects the branch in accept; any value outside 0 to 19, including a negative one, falls to
     * the default branch, which expects a ProtoBuilder target.
     */
    private final int type;
    /**
     * Receiver of every action; its runtime class must match what the branch for type casts it to.
     */
    public final Object target;

    public ConsumerAdapter(Object object, int type) {
        this.type = type;
        this.target = object;
    }

    @Override
    public final void accept(Object object) {
        switch (this.type) {
            case 0:
                Intent intent = (Intent) object;
                FragmentActivity fragmentActivity = (FragmentActivity) this.target;
                fragmentActivity._lambda$init$2$android_support_v4_app_FragmentActivity(intent);
                break;
            case 1:
                Configuration configuration = (Configuration) object;
                FragmentActivity fragmentActivity2 = (FragmentActivity) this.target;
                fragmentActivity2._lambda$init$1$android_support_v4_app_FragmentActivity(configuration);
                break;
            case 2:
                Configuration configuration2 = (Configuration) object;
                FragmentManager2 fragmentManager = (FragmentManager2) this.target;
                // The fragment-manager cases act only while the host is attached, so events that
                // arrive while it is detached are dropped rather than queued.
                if (fragmentManager.isHostAttached()) {
                    fragmentManager.dispatchConfigurationChanged(configuration2, false);
                }
                break;
            case 3:
                Integer num = (Integer) object;
                FragmentManager2 fragmentManager2 = (FragmentManager2) this.target;
                // Only trim level 80 reaches trimMemory; every other level is ignored even while
                // attached.
                if (fragmentManager2.isHostAttached() && num.intValue() == 80) {
                    fragmentManager2.trimMemory(false);
                }
                break;
            case 4:
                MultiWindowChangeEvent multiWindowChangeEvent = (MultiWindowChangeEvent) object;
                FragmentManager2 fragmentManager3 = (FragmentManager2) this.target;
                if (fragmentManager3.isHostAttached()) {
                    fragmentManager3.dispatchMultiWindowChanged(multiWindowChangeEvent.isInMode, false);
                }
                break;
            case 5:
                MultiWindowChangeEvent multiWindowChangeEvent2 = (MultiWindowChangeEvent) object;
                FragmentManager2 fragmentManager4 = (FragmentManager2) this.target;
                if (fragmentManager4.isHostAttached()) {
                    fragmentManager4.dispatchPictureInPictureChanged(multiWindowChangeEvent2.isInMode, false);
                }
                break;
            case 6:
                ImageCaptureRequest imageCaptureRequest = (ImageCaptureRequest) object;
                ((CaptureRequestTracker) this.target).track(imageCaptureRequest);
                break;
            case 7:
                ImageCaptureRequest imageCaptureRequest2 = (ImageCaptureRequest) object;
                CaptureRequestTracker captureRequestTracker = (CaptureRequestTracker) this.target;
                // Case 7 tracks like case 6 and then also stores the request in the tracker's
                // pending holder.
                captureRequestTracker.track(imageCaptureRequest2);
                PendingRequestHolder pendingRequestHolder = (PendingRequestHolder) captureRequestTracker.pending;
                Object obj = pendingRequestHolder.request;
                // checkState is given whether the pending slot is empty before the slot is
                // overwritten with the new request.
                Preconditions2.checkState(obj == null, "Pending request should be null");
                pendingRequestHolder.request = imageCaptureRequest2;
                break;
            case 8:
                CaptureResult captureResult = (CaptureResult) object;
                ((CaptureRequestTracker) this.target).trackResult(captureResult);
                break;
            case 9:
                ImageProxyPair imageProxyPair = (ImageProxyPair) object;
                // An aborted request gets its image closed at once instead of being processed, so
                // its buffer is not left open.
                if (imageProxyPair.captureRequest.isAborted()) {
                    imageProxyPair.imageProxy.close();
                } else {
                    Object node = this.target;
                    // Work goes to the node's executor rather than running on the calling thread;
                    // this branch passes code 7 and the postview branch below passes code 4.
                    ProcessingTask processingTask = new ProcessingTask(node, imageProxyPair, 7);
                    ((ProcessingNode) node).executor.execute(processingTask);
                }
                break;
            case 10:
                ImageProxyPair imageProxyPair2 = (ImageProxyPair) object;
                if (imageProxyPair2.captureRequest.isAborted()) {
                    Logger3.d("ProcessingNode", "The postview image is closed due to request aborted");
                    imageProxyPair2.imageProxy.close();
                } else {
                    Object node2 = this.target;
                    ProcessingTask processingTask2 = new ProcessingTask(node2, imageProxyPair2, 4);
                    ((ProcessingNode) node2).executor.execute(processingTask2);
                }
                break;
            case 11:
                Map map = (Map) this.target;
                ViewportChange viewportChange = (ViewportChange) object;
                for (Map.Entry entry : (Set<Map.Entry>) map.entrySet()) {
                    // Each animator scrolls by the event delta minus its key's edge, negated for
                    // inverted keys: delta 30 and edge 10 give 20, or -20 when inverted.
                    int i = viewportChange.delta - ((ScrollEdgeKey) entry.getKey()).edge;
                    if (((ScrollEdgeKey) entry.getKey()).inverted) {
                        i = -i;
                    }
                    RectF rectF = GeometryUtils.tempRect;
                    ((ScrollAnimator) entry.getValue()).animateScroll(GeometryUtils.toRect(i), -1);
                }
                break;
            case 12:
                FrameInfo frameInfo = (FrameInfo) object;
                ((FrameReceiver) this.target).onFrameInfo(frameInfo);
                break;
            case 13:
                SurfaceEvent surfaceEvent = (SurfaceEvent) object;
                ((Surface) this.target).release();
                break;
            case 14:
                // A null Boolean throws NullPointerException on unboxing; otherwise true becomes
                // TriState.TRUE and false becomes TriState.FALSE before being passed to the
                // wrapped consumer.
                TriState boolState = ((Boolean) object).booleanValue() ? TriState.TRUE : TriState.FALSE;
                ((Consumer2) this.target).accept(boolState);
                break;
            case 15:
                int intValue = ((Integer) object).intValue();
                ProtoBuilder protoBuilder = (ProtoBuilder) this.target;
                // Every builder branch calls makeMutableCopy when the current message is not
                // mutable, and only then casts and writes the message.
                if (!protoBuilder.message.isMutable()) {
                    protoBuilder.makeMutableCopy();
                }
                ExposureSettings exposureSettings = (ExposureSettings) protoBuilder.message;
                ExposureSettings exposureSettings2 = ExposureSettings.defaultInstance;
                // Each write also sets its presence bit: exposure value bit 1 here; on
                // ImageSettings, auto white balance 1, auto exposure 2, exposure value 4 and
                // exposure step 8.
                exposureSettings.bitField |= 1;
                exposureSettings.value = intValue;
                break;
            case 16:
                TriState triState = (TriState) object;
                ProtoBuilder protoBuilder2 = (ProtoBuilder) this.target;
                if (!protoBuilder2.message.isMutable()) {
                    protoBuilder2.makeMutableCopy();
                }
                ImageSettings imageSettings = (ImageSettings) protoBuilder2.message;
                ImageSettings imageSettings2 = ImageSettings.defaultInstance;
                imageSettings.autoWhiteBalance = triState.value;
                imageSettings.bitField |= 1;
                break;
            case 17:
                TriState triState2 = (TriState) object;
                ProtoBuilder protoBuilder3 = (ProtoBuilder) this.target;
                if (!protoBuilder3.message.isMutable()) {
                    protoBuilder3.makeMutableCopy();
                }
                ImageSettings imageSettings3 = (ImageSettings) protoBuilder3.message;
                ImageSettings imageSettings4 = ImageSettings.defaultInstance;
                imageSettings3.autoExposure = triState2.value;
                imageSettings3.bitField |= 2;
                break;
            case 18:
                float floatValue = ((Float) object).floatValue();
                Object obj2 = this.target;
                // A step of 0 stores the value unchanged; otherwise the value is floored to a
                // multiple of the step, so 1.7 with step 0.5 gives floor(3.4)·0.5 = 1.5 and -0.2
                // gives -0.5.
                if (MixedFlagProvider.getDoubleValue() == 0.0d) {
                    ProtoBuilder protoBuilder4 = (ProtoBuilder) obj2;
                    if (!protoBuilder4.message.isMutable()) {
                        protoBuilder4.makeMutableCopy();
                    }
                    ImageSettings imageSettings5 = (ImageSettings) protoBuilder4.message;
                    ImageSettings imageSettings6 = ImageSettings.defaultInstance;
                    imageSettings5.bitField |= 4;
                    imageSettings5.exposureValue = floatValue;
                } else {
                    double floor = Math.floor(floatValue / MixedFlagProvider.getDoubleValue()) * MixedFlagProvider.getDoubleValue();
                    ProtoBuilder protoBuilder5 = (ProtoBuilder) obj2;
                    if (!protoBuilder5.message.isMutable()) {
                        protoBuilder5.makeMutableCopy();
                    }
                    ImageSettings imageSettings7 = (ImageSettings) protoBuilder5.message;
                    ImageSettings imageSettings8 = ImageSettings.defaultInstance;
                    imageSettings7.bitField |= 4;
                    imageSettings7.exposureValue = (float) floor;
                }
                // The step itself is stored after either branch, as a float under bit 8.
                float doubleValue = (float) MixedFlagProvider.getDoubleValue();
                ProtoBuilder protoBuilder6 = (ProtoBuilder) obj2;
                if (!protoBuilder6.message.isMutable()) {
                    protoBuilder6.makeMutableCopy();
                }
                ImageSettings imageSettings9 = (ImageSettings) protoBuilder6.message;
                imageSettings9.bitField |= 8;
                imageSettings9.exposureStep = doubleValue;
                break;
            case 19:
                // Ordinal 0 stores tone mode 1 and ordinal 1 stores tone mode 2, because i6 starts
                // at 2, becomes 3 for ordinal 1 and is decremented; any other ordinal throws
                // AssertionError.
                int ordinal = ((NetworkTransport) object).ordinal();
                int i6 = 2;
                if (ordinal != 0) {
                    if (ordinal != 1) {
                        throw new AssertionError("Invalid enum value.");
                    }
                    i6 = 3;
                }
                ProtoBuilder protoBuilder7 = (ProtoBuilder) this.target;
                if (!protoBuilder7.message.isMutable()) {
                    protoBuilder7.makeMutableCopy();
                }
                CaptureSettings captureSettings = (CaptureSettings) protoBuilder7.message;
                CaptureSettings captureSettings2 = CaptureSettings.defaultInstance;
                captureSettings.toneMode = i6 - 1;
                captureSettings.bitField |= 1;
                break;
            default:
                // Default branch: the TriState's value goes to the capture settings flag field,
                // with presence bit 2.
                TriState triState3 = (TriState) object;
                ProtoBuilder protoBuilder8 = (ProtoBuilder) this.target;
                if (!protoBuilder8.message.isMutable()) {
                    protoBuilder8.makeMutableCopy();
                }
                CaptureSettings captureSettings3 = (CaptureSettings) protoBuilder8.message;
                CaptureSettings captureSettings4 = CaptureSettings.defaultInstance;
                captureSettings3.flag = triState3.value;
                captureSettings3.bitField |= 2;
                break;
        }
    }
}
