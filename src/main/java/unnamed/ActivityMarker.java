/*
 * Stands between the host context and a fragment's views. Inflater requests get a clone bound to
 * this wrapper, made on the first request and reused after that. Every other service comes from
 * the base context. The creation time is read once, when the wrapper is constructed.
 */
package unnamed;

import android.content.Context;
import android.view.LayoutInflater;

/**
 * A peered fragment's context: the host context, whose layout inflater is the fragment's own
 * (cloned into this context), so views inflated by the fragment see this context. Peered views
 * stop their search for a host here and accept it as a fragment (also as the {@link ComponentHost},
 * {@link TikTokComponentHost}, {@link ComponentHostMarker} and {@link TikTokMarker} that some views check for).
 */
public final class ActivityMarker extends PeerContextWrapper
        implements TikTokFragment, FragmentMarker, ContextMarker, TikTokFragmentContext,
        FragmentContextMarker, FragmentComponentContext, CreationTimed, ComponentHost,
        ScopedContextWrapper, TikTokComponentHost, ComponentHostMarker, TikTokMarker {
    private final LayoutInflater baseInflater;
    private final long createdAt = android.os.SystemClock.elapsedRealtime();
    private LayoutInflater inflater;

    public ActivityMarker(Context base) {
        super(base);
        // With no inflater given, the first inflater request takes one from the base context
        // instead.
        this.baseInflater = null;
    }

    public ActivityMarker(LayoutInflater inflater) {
        super(inflater.getContext());
        // The inflater's own context becomes the base, and this inflater is the one cloned on the
        // first request.
        this.baseInflater = inflater;
    }

    @Override
    public Object getSystemService(String name) {
        if (LAYOUT_INFLATER_SERVICE.equals(name)) {
            // Cloning happens once; every later call returns the same inflater object.
            if (inflater == null) {
                LayoutInflater base = baseInflater != null
                        ? baseInflater : LayoutInflater.from(getBaseContext());
                // Only the clone is handed out, never the given or base inflater, since views made
                // by those would carry the other context.
                inflater = base.cloneInContext(this);
            }
            return inflater;
        }
        return getBaseContext().getSystemService(name);
    }

    /** When this fragment context was made. */
    @Override
    public long getCreationTime() {
        return createdAt;
    }
}
