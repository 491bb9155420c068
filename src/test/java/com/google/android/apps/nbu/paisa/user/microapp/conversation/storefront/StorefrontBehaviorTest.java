/*
 * Robolectric tests of StorefrontBehavior. The sheet helper builds a real, laid-out list for the
 * behavior to inspect, and the tests check the booleans and states the behavior's calls must
 * produce for given list sizes, an empty view and fling amounts.
 */
package com.google.android.apps.nbu.paisa.user.microapp.conversation.storefront;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;

import android.content.Context;
import android.support.v7.widget.RecyclerView;
import android.view.View;
import android.widget.FrameLayout;
import android.widget.LinearLayout;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import unnamed.RecyclerAdapter;
import unnamed.RecyclerLayoutManager;

@RunWith(RobolectricTestRunner.class)
public class StorefrontBehaviorTest {
  private final Context app = RuntimeEnvironment.getApplication();

  /** A sheet holding a 300 px list that shows five 100 px rows of an adapter of {@code items}. */
  private FrameLayout sheet(int items) {
    RecyclerView list = new RecyclerView(app);
    list.setLayoutManager(new RecyclerLayoutManager(RecyclerLayoutManager.VERTICAL));
    // The adapter's a() returns items while at most five 100 px child views are added. Worked
    // through: sheet(10) reports ten items but shows five rows that fill the 300 px list, and
    // sheet(3) reports three items with three rows and room to spare.
    list.setAdapter(new RecyclerAdapter() {
      @Override
      public int a() {
        return items;
      }
    });
    for (int i = 0; i < Math.min(items, 5); i++) {
      list.addView(new View(app), new LinearLayout.LayoutParams(300, 100));
    }
    FrameLayout sheet = new FrameLayout(app);
    sheet.addView(list, new FrameLayout.LayoutParams(300, 300));
    // Measuring and laying out at exactly 300 by 300 gives the list and its rows real bounds
    // before the behavior sees them.
    sheet.measure(View.MeasureSpec.makeMeasureSpec(300, View.MeasureSpec.EXACTLY),
        View.MeasureSpec.makeMeasureSpec(300, View.MeasureSpec.EXACTLY));
    sheet.layout(0, 0, 300, 300);
    return sheet;
  }

  @Test
  public void expandedSheetTakesVerticalScrollsOnlyWhileTheListHasMoreRowsBelow() {
    StorefrontBehavior behavior = new StorefrontBehavior();
    View child = new View(app);
    // Collapsed: every vertical scroll, no horizontal one.
    assertTrue(behavior.a(null, child, sheet(3), 2, 0));
    assertFalse(behavior.a(null, child, sheet(3), 1, 0));

    // After c(3), the same vertical call expects true for the ten-item sheet and false for the
    // three-item one.
    behavior.c(3);
    assertTrue(behavior.a(null, child, sheet(10), 2, 0));
    assertFalse(behavior.a(null, child, sheet(3), 2, 0));

    FrameLayout withEmptyView = sheet(10);
    View empty = new View(app);
    empty.setId(android.R.id.empty);
    withEmptyView.addView(empty);
    // A view with id android.R.id.empty in the ten-item sheet turns the expectation to false, even
    // though that list has more items than rows.
    assertFalse(behavior.a(null, child, withEmptyView, 2, 0));
  }

  @Test
  public void flingsBeyond80PxExpandOrCollapseTheSheet() {
    StorefrontBehavior behavior = new StorefrontBehavior();
    // The coordinator, child and target are passed as null. An amount of 81 expects state 3,
    // exactly 80 keeps 3 because it is not beyond 80, and -81 expects 4.
    behavior.a(null, null, null, 81, new int[2], 0);
    assertEquals(3, behavior.getState());
    behavior.a(null, null, null, 80, new int[2], 0);
    assertEquals(3, behavior.getState());
    behavior.a(null, null, null, -81, new int[2], 0);
    assertEquals(4, behavior.getState());
  }
}
