package unnamed;

import android.content.Context;
import android.text.Editable;
import android.text.InputFilter;
import android.text.TextWatcher;
import android.util.AttributeSet;
import android.widget.EditText;
import android.widget.LinearLayout;

import com.google.android.apps.nbu.paisa.common.ui.codeentry.R;

/**
 * A field for a numeric code of a fixed length (a UPI PIN or an OTP). Once all digits are typed
 * the code goes to {@link #onSubmitListener}.
 */
public class CodeEntryBaseView extends LinearLayout {
    public final EditText editText;
    public OnSubmitListener onSubmitListener;
    /** The number of digits; UPI PINs have 4 or 6, and 6 stands until a bank sets its length. */
    public int codeLength = 6;

    /** Receives a code once all its digits are typed. */
    public interface OnSubmitListener {
        void onSubmit(String code);
    }

    public CodeEntryBaseView(Context context, AttributeSet attrs) {
        super(context, attrs);
        setOrientation(VERTICAL);
        inflate(context, R.layout.code_entry_view, this);
        editText = findViewById(R.id.code_entry_edit_text);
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
        editText.setText("");
    }

    /** The typed code. */
    public String getCode() {
        return editText.getText().toString();
    }

    /** Whether all digits are typed. */
    public boolean isComplete() {
        return editText.length() == codeLength;
    }
}
