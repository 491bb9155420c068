package com.google.android.apps.nbu.paisa.common.ui.codeentry;

import android.content.Context;
import android.util.AttributeSet;
import android.widget.TextView;

import unnamed.CodeEntryBaseView;

/** Code entry view that shows a fixed source message above the entry field. */
public final class CodeEntryView extends CodeEntryBaseView {

  public CodeEntryView(Context context, AttributeSet attrs) {
    super(context, attrs);
    String sourceVpa = getResources().getString(R.string.code_entry_view_source_vpa_message);
    // Relies on the layout inflated by CodeEntryBaseView containing resellerid_text. Otherwise
    // findViewById returns null and setText throws.
    TextView sourceVpaTextView = findViewById(R.id.resellerid_text);
    sourceVpaTextView.setText(sourceVpa);
  }
}
