/*
 * Callback contract that receives the EditText on which back was released.
 */
package unnamed;

import android.widget.EditText;

/** Hears the back key released while an edit text has the keyboard up. */
public interface BackListener {
    void onBack(EditText editText);
}
