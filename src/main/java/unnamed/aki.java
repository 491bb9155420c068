/*
 * GridLayout subclass that exposes setters under short names; each one forwards straight to the
 * matching GridLayout setter, so layout behaviour is exactly the platform's.
 */
package unnamed;

import android.content.Context;
import android.util.AttributeSet;
import android.widget.GridLayout;

/** The compat grid layout: children in rows and columns, as the platform GridLayout lays them. */
public class aki extends GridLayout {
    public aki(Context context) {
        super(context);
    }

    public aki(Context context, AttributeSet attrs) {
        super(context, attrs);
    }

    /** Sets the alignment mode (0 aligns bounds, 1 aligns margins). */
    public void a(int alignmentMode) {
        setAlignmentMode(alignmentMode);
    }

    /** Sets the row count. */
    public void b(int rowCount) {
        setRowCount(rowCount);
    }

    /** Sets the column count. */
    public void c(int columnCount) {
        // With horizontal orientation the column count decides where rows wrap; for example, with
        // 3 columns the fourth child starts the second row.
        setColumnCount(columnCount);
    }

    /** Sets the orientation (0 horizontal: children fill rows first). */
    public void d(int orientation) {
        setOrientation(orientation);
    }
}
