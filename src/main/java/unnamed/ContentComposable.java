/*
 * Pairs a content holder with the context its content is built in; both references are fixed at
 * construction.
 */
package unnamed;

import android.content.Context;

/** The composable content of a {@link ContentHolder}, bound to a context. */
public final class ContentComposable {
    public final ContentHolder holder;
    public final Context context;

    public ContentComposable(ContentHolder holder, Context context) {
        this.holder = holder;
        this.context = context;
    }
}
