package unnamed;

import android.content.Context;
import android.text.Editable;
import android.text.InputFilter;
import android.text.TextWatcher;
import android.util.AttributeSet;
import android.view.LayoutInflater;
import android.widget.EditText;
import android.widget.LinearLayout;

import com.google.android.apps.nbu.paisa.user.R;

/**
 * A code (PIN or OTP) entry: a message line above a digit field. The field takes at most the
 * code's length in digits ({@link #setForBank}, 6 until set); once it holds that many, the
 * {@link #onSubmitListener} gets the code.
 */
public class CodeEntryBaseView extends LinearLayout {
    public static final int DEFAULT_CODE_LENGTH = 6;

    public final EditText editText;
    public CodeSubmitListener onSubmitListener;
    private int codeLength = DEFAULT_CODE_LENGTH;

    public CodeEntryBaseView(Context context, AttributeSet attrs) {
        super(context, attrs);
        setOrientation(VERTICAL);
        LayoutInflater.from(context).inflate(R.layout.code_entry_view, this, true);
        editText = findViewById(R.id.code_entry_edit_text);
        editText.setFilters(new InputFilter[] {new InputFilter.LengthFilter(codeLength)});
        editText.addTextChangedListener(new TextWatcher() {
            @Override
            public void beforeTextChanged(CharSequence s, int start, int count, int after) {}

            @Override
            public void onTextChanged(CharSequence s, int start, int before, int count) {}

            @Override
            public void afterTextChanged(Editable s) {
                if (s.length() == codeLength && onSubmitListener != null) {
                    onSubmitListener.onSubmit(s.toString());
                }
            }
        });
    }

    /** Sets the code length the bank asks for; the field is cleared. The length must be positive. */
    public void setForBank(int length) {
        Checks.checkArgument(length > 0, "Code length must be positive: %s", length);
        codeLength = length;
        editText.setText("");
        editText.setFilters(new InputFilter[] {new InputFilter.LengthFilter(length)});
    }

    public int getCodeLength() {
        return codeLength;
    }
}
