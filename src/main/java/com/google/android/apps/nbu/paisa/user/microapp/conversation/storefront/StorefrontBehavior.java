/*
 * Extends BottomSheetBehavior with two nested-scroll overrides. The first accepts only vertical
 * scrolls and, when field o holds 3, declines them if the empty view shows or no RecyclerView with
 * layout manager and adapter sits under target, otherwise comparing the last child's position with
 * adapter.a(). The second calls c(4) or c(3) once dy passes ±80.
 */
package com.google.android.apps.nbu.paisa.user.microapp.conversation.storefront;

import android.content.Context;
import android.support.v7.widget.RecyclerView;
import android.util.AttributeSet;
import android.view.View;
import android.view.ViewGroup;

import androidx.coordinatorlayout.widget.CoordinatorLayout;

import com.google.android.material.bottomsheet.BottomSheetBehavior;

import unnamed.RecyclerAdapter;
import unnamed.RecyclerLayoutManager;
import unnamed.RecyclerChildUtil;

/** Custom behavior for the storefront to account for scrolling rules and sheet states. */
public final class StorefrontBehavior extends BottomSheetBehavior {

  public StorefrontBehavior() {
    super();
  }

  public StorefrontBehavior(Context context, AttributeSet attrs) {
    super(context, attrs);
  }

  /**
   * Depth-first search in child order: returns view itself if it is a RecyclerView, else the first
   * one found below, else null.
   */
  private static RecyclerView findRecyclerView(View view) {
    if (view instanceof RecyclerView) {
      return (RecyclerView) view;
    }
    if (view instanceof ViewGroup) {
      ViewGroup viewGroup = (ViewGroup) view;
      for (int i = 0; i < viewGroup.getChildCount(); i++) {
        RecyclerView child = findRecyclerView(viewGroup.getChildAt(i));
        if (child != null) {
          return child;
        }
      }
    }
    return null;
  }

  @Override
  public final boolean a(CoordinatorLayout parent, View child, View target, int nestedScrollAxes, int type) {
    // Only vertical nested scrolls are considered.
    if ((nestedScrollAxes & 2) == 0) {
      return false;
    }
    // Any value of o other than 3 accepts the scroll without the list checks.
    if (o != 3) {
      return true;
    }

    View emptyView = target.findViewById(android.R.id.empty);
    if (emptyView != null && emptyView.getVisibility() == View.VISIBLE) {
      return false;
    }

    RecyclerView rv = findRecyclerView(target);
    if (rv == null) {
      return false;
    }
    RecyclerLayoutManager layoutManager = (RecyclerLayoutManager) rv.l;
    RecyclerAdapter adapter = rv.k;
    if (layoutManager == null || adapter == null) {
      return false;
    }

    View lastChild = layoutManager.a(layoutManager.s() - 1, -1, true, false);

    int lastVisibleItemPosition;
    if (lastChild == null) {
      lastVisibleItemPosition = -1;
    } else lastVisibleItemPosition = RecyclerChildUtil.j(lastChild);

    // True only when lastVisibleItemPosition is below adapter.a() minus 1: with 10, positions 0 to
    // 8 give true and 9 false; a null child gives -1, true whenever adapter.a() exceeds 0.
    return lastVisibleItemPosition < adapter.a() - 1;
  }

  @Override
  public final void a(CoordinatorLayout coordinatorLayout, View child, View target, int dy,
          int[] consumed, int type) {
    // Values from -80 to 80 inclusive change nothing; dy of -100 calls c(4), dy of 100 calls c(3).
    if (dy < -80) {
      c(4);
    } else if (dy > 80) {
      c(3);
    }
  }
}
