/*
 * Card-service client that only passes its context to ServiceClient; everything else is inherited.
 */
package unnamed;

import android.content.Context;

/** Client bound to the Play-services card service ({@link CardService}). */
public final class CardClient extends ServiceClient {
    public CardClient(Context context) {
        super(context);
    }
}
