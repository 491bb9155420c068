/*
 * A plain mutable record of one reveal listener's state: animation, target, footer flag, scratch
 * progress, reveal flag, tracer and callback. Its users read and set the fields directly.
 */
package unnamed;

import android.animation.Animator;

/**
 * One listener of a scratch view: the animation to start on the first touch, the views it fades
 * in, and the callback run once when more than 55% of the cover is scratched away.
 */
public class RevealEntry {
    public Animator animation;
    public RevealTarget target;
    public boolean hasFooter;
    /** The share of the cover scratched away at the last measurement (0 to 1). */
    public float progress;
    /** Set once the callback has run. */
    public boolean revealed;
    /**
     * Each entry gets its own tracer when it is created.
     */
    public SectionTracer tracer = new SectionTracer();
    /** Run (as a Runnable) in the target's scope on reveal. */
    public Object callback;
}
