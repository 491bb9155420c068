/*
 * Delivers an animation load result to a LottieAnimationView that is held only through a
 * WeakReference, so the callback does not keep the view alive. A result that arrives after the
 * view is collected is dropped. On success the composition goes to the view's f method. On failure
 * any fallback image is shown before the throwable is passed on.
 */
package unnamed;

import com.airbnb.lottie.LottieAnimationView;

import java.lang.ref.WeakReference;

public final class ViewLoadCallback implements fns {
    private final WeakReference viewRef;
    private final int caseId;

/**
 * The byte[] argument is ignored; both constructors build the same state.
 */
public ViewLoadCallback(LottieAnimationView view, int count, byte[] unused) {
    this.caseId = count;
    this.viewRef = new WeakReference(view);
}

    public ViewLoadCallback(LottieAnimationView view, int count) {
        this.caseId = count;
        this.viewRef = new WeakReference(view);
    }

    // caseId 0 delivers a loaded composition, any other value a load failure.
    @Override
    public final void a(Object o) {
        LottieAnimationView view;
        if (this.caseId != 0) {
            view = (LottieAnimationView)this.viewRef.get();
            if (view != null) {
                int fallbackResId = view.b;
                // A fallback resource id of 0 leaves the image unchanged, and the error is
                // reported in either case.
                if (fallbackResId != 0) {
                    view.setImageResource(fallbackResId);
                }
                LottieAnimationView.a.a((Throwable) o);
            }
        } else {
            view = (LottieAnimationView)this.viewRef.get();
            if (view != null) {
                view.f((LottieComposition) o);
            }
        }
    }
}
