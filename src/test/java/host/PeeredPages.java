/*
 * Inflates a layout through a fragment's own inflater, inside a real activity. inflate builds an
 * activity of class ap, adds the page through its fragment manager and asks the page for its
 * inflater. It then attaches the inflated view to the content frame. The page is added before its
 * inflater is asked for.
 */
package host;

import android.view.View;
import android.view.ViewGroup;

import org.robolectric.Robolectric;

import unnamed.PeeredFragment;
import unnamed.ap;

/**
 * A page's layout inflated as the program's peered fragments inflate their views: through the
 * fragment's own inflater ({@code onGetLayoutInflater}), so that its views take their peers from
 * the fragment's component.
 */
public final class PeeredPages {
  private PeeredPages() {}

  /** The layout inflated by the page, once the page is in a screen, and shown on that screen. */
  public static View inflate(PeeredFragment page, int layout) {
    ap screen = Robolectric.buildActivity(ap.class).setup().get();
    // The page goes into the content frame under the tag "page".
    screen.getSupportFragmentManager().beginTransaction().b(android.R.id.content, page, "page").b();
    ViewGroup content = screen.findViewById(android.R.id.content);
    // Passing content with attachToRoot false gives the view content's layout parameters without
    // attaching it; addView then attaches it explicitly.
    View view = page.onGetLayoutInflater(null).inflate(layout, content, false);
    content.addView(view);
    return view;
  }
}
