/*
 * Inflates the move-and-scale transition from its XML resource and checks both its path motion and
 * the animator it builds. The path motion is sampled directly: its end point and its length show
 * the path reaches the target along a curve. The animator is built by hand in the platform's
 * order: capture start values, move the view, capture end values, then createAnimator with both. A
 * view that was never laid out before the start capture yields no animator.
 */
package com.google.android.apps.nbu.paisa.common.utils;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;

import android.animation.Animator;
import android.animation.AnimatorSet;
import android.app.Activity;
import android.graphics.Path;
import android.graphics.PathMeasure;
import android.transition.TransitionInflater;
import android.transition.TransitionValues;
import android.view.View;
import android.widget.FrameLayout;

import com.google.android.apps.nbu.paisa.user.R;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.annotation.GraphicsMode;

@RunWith(RobolectricTestRunner.class)
@GraphicsMode(GraphicsMode.Mode.NATIVE)
public class TranslateAndScaleTransitionTest {
    /**
     * The transition resource names both classes: the motion is an arc ending at the end point,
     * and moving a view makes one animator that translates it along the arc and scales it.
     */
    @Test
    public void movesAlongAnArcAndScales() {
        Activity activity = Robolectric.buildActivity(Activity.class).setup().get();
        TranslateAndScaleTransition transition = (TranslateAndScaleTransition)
                TransitionInflater.from(activity).inflateTransition(R.transition.controls_move_and_scale);
        // The resource must set the quadratic bezier class as the transition's path motion.
        assertTrue(transition.getPathMotion() instanceof QuadraticBezierCurveMotion);
        Path arc = transition.getPathMotion().getPath(0, 0, 100, 200);
        PathMeasure measure = new PathMeasure(arc, false);
        float[] end = new float[2];
        // Sampling at the full length gives the last point; the 0.5 tolerance allows for the path
        // being measured as line segments.
        measure.getPosTan(measure.getLength(), end, null);
        assertEquals(100f, end[0], 0.5f);
        assertEquals(200f, end[1], 0.5f);
        // A straight line from (0,0) to (100,200) is about 223.6 long, so a longer path must bend.
        assertTrue(measure.getLength() > Math.hypot(100, 200));

        FrameLayout root = new FrameLayout(activity);
        View view = new View(activity);
        root.addView(view, 40, 40);
        // The view is given real bounds before start capture, because start values come from its
        // laid-out position.
        view.layout(0, 0, 40, 40);
        TransitionValues start = new TransitionValues(view);
        transition.captureStartValues(start);
        // The view moves to (100,200) and keeps its 40 px size, so the end values differ only in
        // position.
        view.layout(100, 200, 140, 240);
        view.setX(100);
        view.setY(200);
        TransitionValues finish = new TransitionValues(view);
        transition.captureEndValues(finish);
        Animator animator = transition.createAnimator(root, start, finish);
        assertNotNull(animator);
        // The cast assumes the result is an AnimatorSet; its two children are expected to be the
        // arc translation and the scale.
        assertEquals(2, ((AnimatorSet) animator).getChildAnimations().size());
    }

    /**
     * A view not yet laid out when the move starts has no start to animate from: the transition
     * makes no animator, and the view just shows where it ends.
     */
    @Test
    public void viewNotYetLaidOutIsNotAnimated() {
        Activity activity = Robolectric.buildActivity(Activity.class).setup().get();
        TranslateAndScaleTransition transition = (TranslateAndScaleTransition)
                TransitionInflater.from(activity).inflateTransition(R.transition.controls_move_and_scale);
        FrameLayout root = new FrameLayout(activity);
        View view = new View(activity);
        // The view is added but never laid out before start capture, so its start bounds are all
        // zero.
        root.addView(view, 40, 40);
        TransitionValues start = new TransitionValues(view);
        transition.captureStartValues(start);
        view.layout(100, 200, 140, 240);
        TransitionValues finish = new TransitionValues(view);
        transition.captureEndValues(finish);
        // With no laid-out start, createAnimator returns null rather than animating from the
        // origin.
        assertNull(transition.createAnimator(root, start, finish));
    }
}
