package unnamed;

import android.graphics.drawable.Drawable;

/** The compat vector drawable: a drawable drawn from vector paths at its intrinsic size. */
public abstract class CustomVectorDrawable extends Drawable {}
