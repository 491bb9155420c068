/*
 * An abstract view base that forwards each of its five constructors to the PeerConstraintLayout
 * constructor of the same shape and adds no state. The (Context, AttributeSet) forms are the ones
 * the platform's layout inflation uses, so they must stay public-or-protected for subclasses.
 */
package unnamed;

import android.content.Context;
import android.util.AttributeSet;


/** The generated base of the share sheet's card preview (a peered constraint layout). */
public abstract class ShareCardPreviewViewBase extends PeerConstraintLayout {
    protected ShareCardPreviewViewBase(ComponentContext context) {
        super(context);
    }

    protected ShareCardPreviewViewBase(Context context) {
        super(context);
    }

    protected ShareCardPreviewViewBase(Context context, AttributeSet attrs) {
        super(context, attrs);
    }

    protected ShareCardPreviewViewBase(Context context, AttributeSet attrs, int defStyleAttr) {
        super(context, attrs, defStyleAttr);
    }

    protected ShareCardPreviewViewBase(Context context, AttributeSet attrs, int defStyleAttr, int defStyleRes) {
        super(context, attrs, defStyleAttr, defStyleRes);
    }
}
