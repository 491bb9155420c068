/*
 * Inflates a layout holding an EditText, caps its length with a LengthFilter and watches every
 * edit; when the text length equals codeLength, the watcher hands the text to onSubmitListener.
 * Because the filter stops input at codeLength, a submission happens as the last digit is typed,
 * and deleting then retyping that digit submits again.
 */
package unnamed;

import android.content.Context;
import android.text.Editable;
import android.text.InputFilter;
import android.text.TextWatcher;
import android.util.AttributeSet;
import android.widget.EditText;
import android.widget.LinearLayout;

import com.google.android.apps.nbu.paisa.user.R;

/**
 * A field for a numeric code of a fixed length (a UPI PIN or an OTP) under a message line. Once
 * all digits are typed the code goes to {@link #onSubmitListener}.
 */
public class CodeEntryBaseView extends LinearLayout {
    /** UPI PINs have 4 or 6 digits; 6 stands until a bank sets its length. */
    public static final int DEFAULT_CODE_LENGTH = 6;

    public final EditText editText;
    public CodeSubmitListener onSubmitListener;
    private int codeLength = DEFAULT_CODE_LENGTH;

    public CodeEntryBaseView(Context context, AttributeSet attrs) {
        super(context, attrs);
        setOrientation(VERTICAL);
        inflate(context, R.layout.code_entry_view, this);
        editText = findViewById(R.id.code_entry_edit_text);
        // Until setForBank replaces it, the filter uses codeLength's initial value, 6.
        editText.setFilters(new InputFilter[] {new InputFilter.LengthFilter(codeLength)});
        editText.addTextChangedListener(new TextWatcher() {
            @Override
            public void beforeTextChanged(CharSequence s, int start, int count, int after) {
            }

            @Override
            public void onTextChanged(CharSequence s, int start, int before, int count) {
            }

            @Override
            public void afterTextChanged(Editable s) {
                // With no listener set, a complete code is dropped rather than queued; it is
                // offered again only after the text changes.
                if (s.length() == codeLength && onSubmitListener != null) {
                    onSubmitListener.onSubmit(s.toString());
                }
            }
        });
    }

    /** Sets the number of digits the bank asks for, and clears the field. */
    public void setForBank(int length) {
        codeLength = length;
        editText.setFilters(new InputFilter[] {new InputFilter.LengthFilter(length)});
        // Filters only limit later edits, so clearing removes any existing text longer than the
        // new length. This edit also runs the watcher, which submits nothing unless the length is
        // 0.
        editText.setText("");
    }

    public int getCodeLength() {
        return codeLength;
    }
}
