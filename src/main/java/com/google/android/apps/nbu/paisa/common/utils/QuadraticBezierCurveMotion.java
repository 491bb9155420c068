/*
 * Supplies the path a transition moves a view along from its start point to its end point,
 * building it with ArcPaths.createPath from the four coordinates.
 */
package com.google.android.apps.nbu.paisa.common.utils;

import android.content.Context;
import android.graphics.Path;
import android.transition.PathMotion;
import android.util.AttributeSet;

import unnamed.ArcPaths;

/** Motion of a transition moving along a quadratic Bezier curve. */
public final class QuadraticBezierCurveMotion extends PathMotion {

  public QuadraticBezierCurveMotion(Context context, AttributeSet attrs) {
    super(context, attrs);
  }

  @Override
  public Path getPath(float startX, float startY, float endX, float endY) {
    return ArcPaths.createPath(startX, startY, endX, endY);
  }
}
