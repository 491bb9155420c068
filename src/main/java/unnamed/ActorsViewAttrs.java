/*
 * Non-instantiable holder that copies the ActorsView styleable array and the index of each of its
 * four attributes from the app's R class into one place.
 */
package unnamed;

import com.google.android.apps.nbu.paisa.user.R;

/** The attributes that {@code ActorsView} reads, and the index of each. */
public final class ActorsViewAttrs {
    private ActorsViewAttrs() {}

    public static final int[] styleable = R.styleable.ActorsView;
    public static final int avatarSize = R.styleable.ActorsView_avatarSize;
    public static final int connectionImageSize = R.styleable.ActorsView_connectionImageSize;
    public static final int peerNameTextSize = R.styleable.ActorsView_peerNameTextSize;
    public static final int peerNameTextColor = R.styleable.ActorsView_peerNameTextColor;
}
